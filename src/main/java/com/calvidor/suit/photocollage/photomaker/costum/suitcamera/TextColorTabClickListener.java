/*
 * Opens the text color panel of the text dialog. The text color button is marked active, the
 * keyboard is hidden, and only the text color list is left visible.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.TextColorAdapter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

class TextColorTabClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    TextColorTabClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the text color button gets the color resource, which marks it as the active tool.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.fontButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.textColorButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        this.editor.backgroundButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.doneButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        PhotoEditorActivity.hideKeyboard(this.editor, this.editor.textInput);
        // Both opacity bars are hidden, because this panel has no opacity control of its own.
        this.editor.fontList.setVisibility(View.GONE);
        this.editor.textColorList.setVisibility(View.VISIBLE);
        this.editor.backgroundColorList.setVisibility(View.GONE);
        this.editor.shadowColorList.setVisibility(View.GONE);
        this.editor.backgroundOpacityBar.setVisibility(View.GONE);
        this.editor.shadowOpacityBar.setVisibility(View.GONE);
        // Each tap builds a new adapter over ToolMode.colors, using the same item layout as the
        // background and shadow color lists.
        this.editor.textColorAdapter = new TextColorAdapter(this.editor, R.layout.pcpe_file_asd_explore_16, ToolMode.colors, this.editor);
        this.editor.textColorList.setAdapter(this.editor.textColorAdapter);
    }
}
