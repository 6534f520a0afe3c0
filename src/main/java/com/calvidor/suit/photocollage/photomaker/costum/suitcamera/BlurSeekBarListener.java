package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.widget.SeekBar;

/**
 * Re-masks the selected layer from its unmasked bitmap, with the bar's progress as the inset in
 * pixels. Every change starts again from sharedBitmap, so moving the bar back restores the edges.
 */
class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity editor;

    BlurSeekBarListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PhotoEditorActivity.centreImageStatic.setImageBitmap(
                editor.applyRectMask(PhotoEditorActivity.sharedBitmap, progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        editor.endTutorial();
    }
}
