package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * What every screen shares: the one file photos are resized into, the bitmap Save writes, the
 * bitmap the photo picker hands back, and whether ads are loaded at all.
 */
public class AdPolicy {
    /** File name under external storage that every resized photo is written to. */
    public static String OUTPUT_FILE_NAME = "suit_photo_temp.jpg";
    /** The picture a Save button captured; the save task writes this one. */
    public static Bitmap DEFAULT_BITMAP;
    /** The photo PhotoPickerActivity decoded when asked with "phtoocropdiog". */
    public static Bitmap LAST_BITMAP;

    /**
     * Ads are loaded only while the device has a connected network.
     */
    public static boolean isAdEnabled(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
