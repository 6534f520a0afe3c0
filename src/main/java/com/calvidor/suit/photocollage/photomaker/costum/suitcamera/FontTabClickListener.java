/*
 * Opens the font panel of the text dialog. The font button is marked active, the keyboard is
 * hidden, and the font list is shown with a fresh adapter over the editor's font paths.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.FontAdapter;

class FontTabClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    FontTabClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // This follows the same highlight scheme as the other tools: only the font button gets the
        // color resource, and the rest get the shared drawable.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.fontButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        this.editor.textColorButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.backgroundButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.doneButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        PhotoEditorActivity.hideKeyboard(this.editor, this.editor.textInput);
        // Only the font list stays visible. Both opacity bars are hidden as well, since the
        // background and shadow tabs are the ones that show them.
        this.editor.fontList.setVisibility(View.VISIBLE);
        this.editor.textColorList.setVisibility(View.GONE);
        this.editor.backgroundColorList.setVisibility(View.GONE);
        this.editor.shadowColorList.setVisibility(View.GONE);
        this.editor.backgroundOpacityBar.setVisibility(View.GONE);
        this.editor.shadowOpacityBar.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces editor.fontAdapter; the editor is
        // passed both as the context and as the last argument.
        this.editor.fontAdapter = new FontAdapter(this.editor, R.layout.pcpe_file_asd_explore_14, this.editor.fontPaths, this.editor);
        this.editor.fontList.setAdapter(this.editor.fontAdapter);
    }
}
