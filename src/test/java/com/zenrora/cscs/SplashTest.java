/*
 * Checks under Robolectric that each splash activity shows its layout, then starts the Welcome
 * activity and finishes. Both tests only create the activity and poll with await, because the
 * started intent and finishing come later, on timers.
 */
package com.zenrora.cscs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	@Test
	public void mainShowsLayoutMainThenOpensWelcomeAndFinishes() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		assertShows(activity, R.layout.main);
		assertOpensWelcome(activity);
		assertTrue(await(activity::isFinishing));
	}

	@Test
	public void logoShowsLayoutLogoThenOpensWelcomeAndFinishesAfterIt() throws Exception {
		logo activity = Robolectric.buildActivity(logo.class).create().get();
		assertShows(activity, com.applua.app.R.layout.logo);
		assertOpensWelcome(activity);
		// The logo activity must still be open right after it starts Welcome, so it finishes
		// later.
		assertFalse(activity.isFinishing());
		assertTrue(await(activity::isFinishing));
	}

	private static void assertShows(Activity activity, int layout) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		// Comparing the root view class with a fresh inflation checks the layout without needing
		// view ids.
		assertEquals(activity.getLayoutInflater().inflate(layout, null).getClass(), content.getChildAt(0).getClass());
	}

	private static void assertOpensWelcome(Activity activity) throws InterruptedException {
		// Peeking leaves the intent queued, so the next line can take it and check its target.
		assertTrue(await(() -> shadowOf(activity).peekNextStartedActivity() != null));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(com.androlua.Welcome.class.getName(), started.getComponent().getClassName());
	}

	/** Waits at most three seconds for the condition. */
	private static boolean await(BooleanSupplier condition) throws InterruptedException {
		// The condition is checked before each 10 ms sleep, so one already true returns at once.
		for (long end = System.currentTimeMillis() + 3000; !condition.getAsBoolean(); Thread.sleep(10)) {
			if (System.currentTimeMillis() > end) return false;
		}
		return true;
	}
}
