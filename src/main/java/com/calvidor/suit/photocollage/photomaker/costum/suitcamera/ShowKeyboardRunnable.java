/*
 * Deferred request, posted by the text focus listener, that asks the input method service to show
 * the soft keyboard for the editor's text input with the SHOW_IMPLICIT flag.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final TextFocusChangeListener host;

    ShowKeyboardRunnable(TextFocusChangeListener textFocusChangeListener) {
        this.host = textFocusChangeListener;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.host.editor.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.host.editor.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
