/*
 * Runs a timed progress sequence for the conversion screen. onPreExecute shows a non-cancelable
 * dialog on the UI thread, and doInBackground waits in one-second steps while publishing a
 * percentage. onPostExecute dismisses the dialog, shows the activity's interstitial when
 * interstitialAd.a() is true, and toasts Done. Each callback forwards to a helper, and the dialog
 * field set in onPreExecute is read by later steps and by the activity's onDestroy.
 */
package com.melvolin.a2g.to3g.converter;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

class ConvertTask extends AsyncTask<Void, Integer, Void> {
	final AanConversionActivity activity;
	ProgressDialog progressDialog;

	ConvertTask(AanConversionActivity aanConversionActivity) {
		this.activity = aanConversionActivity;
	}

	protected Void runConversion(Void... params) {
		try {
			// wait needs this object's monitor. With nothing calling notify, each wait(1000) times
			// out after about a second, and cancel(true) ends it early with InterruptedException.
			synchronized (this) {
				for (int i = 0; i <= 20; i++) {
					wait(1000);
					// Each step becomes a percentage of the dialog's max of 100: i = 0 gives 5, i
					// = 9 gives 50 and i = 19 gives 100.
					publishProgress((i + 1) * 5);
				}
			}
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	protected void finishConversion(Void res) {
		this.progressDialog.dismiss();
		if (activity.interstitialAd.a()) {
			activity.interstitialAd.b();
		}
		Toast.makeText(this.activity, "Done", 1000).show();
	}

	protected void updateProgress(Integer... values) {
		this.progressDialog.setProgress(values[0]);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return runConversion(params);
	}

	@Override
	protected void onPostExecute(Void res) {
		finishConversion(res);
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setTitle("Converting");
		progressDialog.setMessage("Converting 2G to 3G...");
		// The dialog stays up until finishConversion, or the screen's onDestroy, dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(false);
		progressDialog.setMax(100);
		progressDialog.setProgress(0);
		progressDialog.show();
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		updateProgress(values);
	}
}
