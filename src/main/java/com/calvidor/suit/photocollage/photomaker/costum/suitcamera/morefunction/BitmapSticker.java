package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A sticker made from a rendered bitmap, such as the styled text from the text dialog.
 */
public class BitmapSticker extends Sticker {
    private final BitmapDrawable drawable;

    public BitmapSticker(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
