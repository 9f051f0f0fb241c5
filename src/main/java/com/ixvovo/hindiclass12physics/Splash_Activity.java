/*
 * Shows a splash layout for about two seconds, then opens Category_Activity and finishes itself.
 */
package com.ixvovo.hindiclass12physics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);
		Thread t = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					// Twenty sleeps of 100 ms make 2000 ms. An interrupt ends the wait early, and
					// the finally block still starts the next screen.
					while (waited < 2000) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
				} finally {
					Intent intent = new Intent(getApplicationContext(),
							Category_Activity.class);
					startActivity(intent);
					finish();
				}
			};
		};
		t.start();
	}

}
