package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.graphics.drawable.Drawable;

/**
 * A sticker or suit picked from the grids: any drawable, shown at its intrinsic size.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
