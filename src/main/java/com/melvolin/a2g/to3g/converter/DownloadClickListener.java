package com.melvolin.a2g.to3g.converter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DownloadClickListener implements DialogInterface.OnClickListener {
	final MainActivityAan activity;

	DownloadClickListener(MainActivityAan mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Opens the store page of the Wifi app that the dialog names.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri
				.parse("market://details?id=wifi.password.hacker.hack.prank"));
		activity.startActivity(intent);
	}
}
