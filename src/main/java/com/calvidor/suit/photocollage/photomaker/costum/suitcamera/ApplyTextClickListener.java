/*
 * Turns the typed text into a sticker. The text input is rendered to a bitmap, wrapped as a
 * BitmapSticker and added to the editor's sticker view, and then the text dialog closes.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.BitmapSticker;

class ApplyTextClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    ApplyTextClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Empty input only shows a toast and returns, so no blank sticker is added and the dialog
        // stays open.
        if (this.editor.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped and the keyboard hidden before captureView runs, so the bitmap is taken
        // from the unfocused input.
        this.editor.textInput.setFocusableInTouchMode(false);
        this.editor.textInput.setFocusable(false);
        this.editor.textInput.clearFocus();
        this.editor.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.fontButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.textColorButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.backgroundButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.doneButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        PhotoEditorActivity.hideKeyboard(this.editor, this.editor.textInput);
        Bitmap bitmap = PhotoEditorActivity.captureView(this.editor.textInput);
        this.editor.stickerView.addSticker(new BitmapSticker(new BitmapDrawable(this.editor.getResources(), bitmap)));
        // Dismissal comes only after the capture and the sticker add.
        this.editor.textDialog.dismiss();
    }
}
