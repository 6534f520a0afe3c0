/*
 * On any focus change of the text input, with hasFocus left unchecked, this posts a
 * ShowKeyboardRunnable so the keyboard request runs after the current event finishes.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {
    final PhotoEditorActivity editor;

    TextFocusChangeListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.editor.textInput.post(new ShowKeyboardRunnable(this));
    }
}
