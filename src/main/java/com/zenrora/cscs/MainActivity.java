/*
 * Shows the main layout as a splash screen. A background thread then waits one second, opens the
 * Welcome activity and finishes this one, so pressing Back does not return to the splash.
 */
package com.zenrora.cscs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity
{
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
		new WelcomeThread().start();
    }

	/**
	 * 欢迎界面线程
	 * 延迟1秒钟
	 */
	class WelcomeThread extends Thread {
        
        @Override
        public void run() {
			try {
				// If the sleep is interrupted, the stack trace is printed and the switch still
				// happens, just earlier.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				 e.printStackTrace();
			 }
            Intent intent = new Intent();
            intent.setClass(MainActivity.this,
								 com.androlua.Welcome.class);
            MainActivity.this.startActivity(intent);
			// Finishing right after startActivity takes the splash off the back stack.
			MainActivity.this.finish();
        }
	}
}
