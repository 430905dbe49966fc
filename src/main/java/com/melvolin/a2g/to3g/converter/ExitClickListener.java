/*
 * Handles the Exit button of the back-press dialog in MainActivityAan by finishing that activity.
 * This is the way out, since onBackPressed there never calls super.
 */
package com.melvolin.a2g.to3g.converter;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
	final MainActivityAan activity;

	ExitClickListener(MainActivityAan mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
