/*
 * Opens MainActivityAan from the Splash screen and finishes the splash, so Back from the main
 * screen does not return to it.
 */
package com.melvolin.a2g.to3g.converter;

import android.content.Intent;

class OpenMainRunnable implements Runnable {
	final Splash activity;

	OpenMainRunnable(Splash splash) {
		this.activity = splash;
	}

	@Override
	public void run() {
		Intent openIntent = new Intent(activity, MainActivityAan.class);
		activity.startActivity(openIntent);
		activity.finish();
	}
}
