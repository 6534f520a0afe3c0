/*
 * Seek bar handler that sets the alpha of the text input's background while keeping the red, green
 * and blue of the last picked background colour.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity activity;

    BackgroundAlphaSeekListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the alpha, which Color.argb reads as 0 to 255. Progress 128
        // on a picked red gives half-transparent red, and textBackgroundColor itself is left
        // unchanged.
        activity.textInput.setBackgroundColor(Color.argb(
                progress,
                Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor),
                Color.blue(activity.textBackgroundColor)
        ));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
