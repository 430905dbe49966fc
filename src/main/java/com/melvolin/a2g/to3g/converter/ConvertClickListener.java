/*
 * Starts a new ConvertTask on each click of the conversion button. It keeps the task in the
 * activity's convertTask so that onDestroy can cancel it and dismiss its dialog.
 */
package com.melvolin.a2g.to3g.converter;

import android.view.View;

class ConvertClickListener implements View.OnClickListener {
	final AanConversionActivity activity;

	ConvertClickListener(AanConversionActivity aanConversionActivity) {
		this.activity = aanConversionActivity;
	}

	@Override
	public void onClick(View v) {
		activity.convertTask = new ConvertTask(this.activity);
		activity.convertTask.execute();
	}
}
