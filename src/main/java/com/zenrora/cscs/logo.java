/*
 * Shows the logo layout. WelcomeThread then waits one second, starts the Welcome activity and
 * hands off to a nested thread that finishes this activity 500 ms later, so the logo stays up
 * while the next screen opens.
 */
package com.zenrora.cscs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class logo extends Activity
{
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(com.applua.app.R.layout.logo);
		new WelcomeThread().start();
    }

	/**
	 * 欢迎界面线程（直接关闭）
	 * 延迟1秒钟
	 */
	class DirectWelcomeThread extends Thread {

		@Override
        public void run() {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				 e.printStackTrace();
			 }
            Intent intent = new Intent();
            intent.setClass(logo.this,
								 com.androlua.Welcome.class);
            logo.this.startActivity(intent);
			logo.this.finish();
        }
	}

	/**
	 * 欢迎界面线程
	 * 延迟1秒钟
	 */
	class WelcomeThread extends Thread {

		/**
		 * Holds the outer activity for DelayedFinishThread to finish.
		 */
		private final logo activity=logo.this;

		@Override
        public void run() {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				 e.printStackTrace();
			 }
            Intent intent = new Intent();
			intent.setClass(logo.this,
								 com.androlua.Welcome.class);
            logo.this.startActivity(intent);
			// Closing is deferred rather than done here, so about 1.5 s passes from creation to
			// finish.
			new DelayedFinishThread().start();
        }

		//延迟500毫秒关闭Activity
		class DelayedFinishThread extends Thread
		{
			
			@Override
			public void run()
			{
				try
				{
					Thread.sleep(500);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}

                // Runs only after the Welcome activity has already been started.
                activity.finish();
			}
		}

	}
}
