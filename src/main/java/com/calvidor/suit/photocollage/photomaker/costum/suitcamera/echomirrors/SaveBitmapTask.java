package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the bitmap as a new time-stamped JPEG under DCIM/<cutpeastnames>/, then closes the
 * progress dialog, lists the creations and offers the interstitial. The output file is opened in
 * the constructor, so a folder that cannot be written fails there.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
	final EchoMirrorActivity activity;
	private final Bitmap bitmap;
	private final FileOutputStream out;

	SaveBitmapTask(Context context, EchoMirrorActivity activity, Bitmap bitmap) throws FileNotFoundException {
		this.activity = activity;
		this.bitmap = bitmap;
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ context.getString(R.string.cutpeastnames) + "/");
		folder.mkdirs();
		out = new FileOutputStream(new File(folder, "Image-" + System.currentTimeMillis() + ".jpg"));
	}

	@Override
	protected Void doInBackground(Void... params) {
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.progressDialog.dismiss();
		activity.showCreationsDialog();
		activity.showInterstitial();
	}
}
