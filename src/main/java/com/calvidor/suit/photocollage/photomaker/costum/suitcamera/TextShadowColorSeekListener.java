/*
 * Sets the alpha of the text shadow from the seek bar progress, keeping the RGB of textShadowColor
 * and the picker's shadow geometry.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity editor;

    TextShadowColorSeekListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset -3, 3 match ShadowColorPickerListener. Example: progress 64 with
        // a black shadow color gives 0x40000000.
        this.editor.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.editor.textShadowColor), Color.green(this.editor.textShadowColor), Color.blue(this.editor.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
