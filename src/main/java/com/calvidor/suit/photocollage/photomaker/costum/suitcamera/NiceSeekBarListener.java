package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.widget.SeekBar;

/**
 * Sets the selected layer's transparency: progress 0 leaves it opaque (alpha 255), and the bar's
 * maximum of 255 makes it fully transparent.
 */
class NiceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity editor;

    NiceSeekBarListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PhotoEditorActivity.centreImageStatic.setImageAlpha(255 - progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        editor.endTutorial();
    }
}
