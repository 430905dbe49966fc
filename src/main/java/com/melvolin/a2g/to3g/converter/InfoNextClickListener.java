/*
 * Handles the info screen's Next button by starting AanConversionActivity. The info screen then
 * finishes itself in onPause, so this step only goes forward.
 */
package com.melvolin.a2g.to3g.converter;

import android.content.Intent;
import android.view.View;

class InfoNextClickListener implements View.OnClickListener {
	final AanInfoActivity activity;

	InfoNextClickListener(AanInfoActivity infoActivity) {
		this.activity = infoActivity;
	}

	@Override
	public void onClick(View v) {
		Intent conversionIntent = new Intent(activity,
				AanConversionActivity.class);
		activity.startActivity(conversionIntent);

	}
}
