/*
 * Sets the alpha of the text input's background from the seek bar progress while keeping the RGB
 * of textBackgroundColor.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity editor;

    TextBackgroundColorSeekListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 128 with textBackgroundColor 0xFFFF0000 gives 0x80FF0000, a
        // half-transparent red; the stored color's own alpha is ignored.
        this.editor.textInput.setBackgroundColor(Color.argb(progress, Color.red(this.editor.textBackgroundColor), Color.green(this.editor.textBackgroundColor), Color.blue(this.editor.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
