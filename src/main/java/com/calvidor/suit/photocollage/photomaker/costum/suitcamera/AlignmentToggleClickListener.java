/*
 * Handles taps on the align tool of the text dialog. It marks the align button as the active tool,
 * then steps the text input's gravity and the button's icon through three states kept in the
 * editor's alignment field.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.Gravity;
import android.view.View;

class AlignmentToggleClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    AlignmentToggleClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Exactly one of the seven tool buttons gets the color resource, here the align button;
        // every other button is reset to the shared drawable.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.fontButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.textColorButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.backgroundButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.alignButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        this.editor.doneButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        // Cycles the text gravity: center -> left -> right -> center
        if (this.editor.alignment == 1) {
            // Example: alignment 1 becomes 2 and the text is left-aligned. A value outside 1 to 3
            // matches no branch, so neither gravity nor icon changes.
            this.editor.alignment = 2;
            this.editor.textInput.setGravity(Gravity.LEFT);
            this.editor.alignButton.setImageResource(R.drawable.pcpe_txt_11);
        } else if (this.editor.alignment == 2) {
            this.editor.alignment = 3;
            this.editor.textInput.setGravity(Gravity.RIGHT);
            this.editor.alignButton.setImageResource(R.drawable.pcpe_txt_5);
        } else if (this.editor.alignment == 3) {
            this.editor.alignment = 1;
            this.editor.textInput.setGravity(Gravity.CENTER);
            this.editor.alignButton.setImageResource(R.drawable.pcpe_txt_4);
        }
    }
}
