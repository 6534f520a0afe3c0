/*
 * Marks the keyboard tool as active in the text dialog and toggles the soft keyboard through the
 * system input method service. The toggle uses SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY
 * as the hide flag.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    KeyboardToggleClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the highlight changes here. Unlike the other tool tabs, the font, color and opacity
        // panels keep whatever visibility they had.
        this.editor.keyboardButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        this.editor.fontButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.textColorButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.backgroundButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.doneButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        ((InputMethodManager) this.editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
