/*
 * Runnable posted by InputFocusListener that shows the soft keyboard for the activity's text
 * input.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowSoftInputRunnable implements Runnable {
    final InputFocusListener owner;

    ShowSoftInputRunnable(InputFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT requests the keyboard as a non-forced show.
        imm.showSoftInput(owner.activity.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
