/*
 * Writes the file on a background thread in doInBackground, then does the editor follow-up in
 * onPostExecute, which runs on the main thread once the write is over. The editor's progressDialog
 * must be set before execute, since onPostExecute dismisses it.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the editor's bitmap as a new time-stamped JPEG under DCIM/<cutpeastnames>/, then closes
 * the editor's progress dialog, lists the creations and offers the interstitial.
 */
class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    final PhotoEditorActivity editor;
    private final Bitmap bitmap;

    SaveBitmapTask(Context context, PhotoEditorActivity photoEditorActivity, Bitmap bitmap) {
        this.context = context;
        this.editor = photoEditorActivity;
        this.bitmap = bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
                + context.getString(R.string.cutpeastnames) + "/");
        folder.mkdirs();
        // The millisecond clock gives each save its own file name.
        File file = new File(folder, "Image-" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // 100 is the top JPEG quality, the least lossy setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs whether or not the write worked, since a failure is only logged.
        editor.progressDialog.dismiss();
        editor.showCreationsDialog();
        editor.showInterstitialAd();
    }
}
