package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.content.Context;
import android.view.View;

/**
 * Grid of text shadow colours: the cells of TextColorAdapter, with a tap handing the colour to
 * onShadowColorSelected.
 */
public class ShadowColorAdapter extends TextColorAdapter {

    public ShadowColorAdapter(Context context, int layoutId, int[] colors,
            EditorCallbacks callbacks) {
        super(context, layoutId, colors, callbacks);
    }

    @Override
    public void onClick(View view) {
        callbacks.onShadowColorSelected((Integer) view.getTag());
    }
}
