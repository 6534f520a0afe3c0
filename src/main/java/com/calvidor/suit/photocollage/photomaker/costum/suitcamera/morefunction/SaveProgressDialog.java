package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner shown while a picture is written to storage; the save task dismisses it.
 */
public class SaveProgressDialog extends ProgressDialog {
    public SaveProgressDialog(Context context) {
        super(context);
    }
}
