package com.zenrora.cscs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android starts it, with Robolectric as the device; this is the host's part
 * and no test. It launches the launcher activity, or the activity named as the first argument
 * (as am start -n does), lets the app's timers run, launches each activity that the app starts,
 * and prints each screen as it opens and each activity that finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	private static final long QUIET_MILLIS = 3000;

	public static void main(String[] args) {
		if (args.length > 0) System.setProperty("start.activity", args[0]);
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String name = System.getProperty("start.activity");
		Intent intent = name == null
			? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
			: new Intent().setClassName(app, name.contains(".") ? name : app.getPackageName() + "." + name);
		// Android's zygote has the framework loaded before an app starts; loading Robolectric's
		// first, with a plain Activity, keeps the first launch from outrunning the app's timers.
		Robolectric.buildActivity(Activity.class).setup().destroy();
		List<Activity> open = new ArrayList<>();
		long begin = System.currentTimeMillis(), last = begin;
		while (System.currentTimeMillis() - last < QUIET_MILLIS) {
			long now = System.currentTimeMillis();
			for (Activity activity : new ArrayList<>(open)) {
				if (activity.isFinishing()) {
					System.out.println((now - begin) + " ms: finished " + activity.getClass().getName());
					open.remove(activity);
					last = now;
				}
			}
			if (intent != null) {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
				last = System.currentTimeMillis();
				System.out.println((last - begin) + " ms: opened " + type.getName());
				print(controller.get().findViewById(android.R.id.content), "  ");
				open.add(controller.start().postCreate(null).resume().visible().get());
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			intent = shadowOf(app).getNextStartedActivity();
		}
	}

	private static void print(View view, String indent) {
		System.out.println(indent + view.getClass().getName());
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
		}
	}
}
