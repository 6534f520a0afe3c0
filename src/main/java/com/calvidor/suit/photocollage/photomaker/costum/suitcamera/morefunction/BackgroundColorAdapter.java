package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.content.Context;
import android.view.View;

/**
 * Grid of text background colours: the cells of TextColorAdapter, with a tap handing the colour to
 * onBackgroundColorSelected.
 */
public class BackgroundColorAdapter extends TextColorAdapter {

    public BackgroundColorAdapter(Context context, int layoutId, int[] colors,
            EditorCallbacks callbacks) {
        super(context, layoutId, colors, callbacks);
    }

    @Override
    public void onClick(View view) {
        callbacks.onBackgroundColorSelected((Integer) view.getTag());
    }
}
