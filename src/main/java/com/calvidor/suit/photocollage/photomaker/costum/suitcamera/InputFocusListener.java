/*
 * Focus handler that asks for the soft keyboard for the text input, posted so it runs after the
 * current focus change finishes.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

class InputFocusListener implements View.OnFocusChangeListener {
    final PhotoEditorActivity activity;

    InputFocusListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs on both gaining and losing focus.
        activity.textInput.post(new ShowSoftInputRunnable(this));
    }
}
