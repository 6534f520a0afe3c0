package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Opens the camera for a person photo. The capture target is a new time-stamped file under external
 * storage; its Uri is kept in the editor's cameraUri, which processCameraPhoto reads when the photo
 * comes back under request code 2.
 */
class CameraButtonClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    CameraButtonClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(View view) {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File captureFile = new File(Environment.getExternalStorageDirectory(),
                "IMG_" + stamp + ".jpg");
        // Set before the camera starts, because the result Intent does not carry the photo.
        editor.cameraUri = Uri.fromFile(captureFile);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, editor.cameraUri);
        editor.startActivityForResult(captureIntent, 2);
    }
}
