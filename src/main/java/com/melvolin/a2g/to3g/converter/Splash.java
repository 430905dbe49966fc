/*
 * Launcher screen: it shows the splash layout, then posts a task on the main looper that opens the
 * main screen three seconds later.
 */
package com.melvolin.a2g.to3g.converter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Splash extends Activity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
		// OpenMainRunnable opens the main screen and finishes this one.
		new Handler(Looper.getMainLooper()).postDelayed(new OpenMainRunnable(this), 3000);
    }
}
