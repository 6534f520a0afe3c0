/*
 * Opens the shadow panel of the text dialog. The shadow button is marked active, the keyboard is
 * hidden, and the shadow color list is shown with the shadow opacity seek bar.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ShadowColorAdapter;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

class TextShadowTabClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    TextShadowTabClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the shadow button gets the color resource; the other six are reset to the shared
        // drawable.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.fontButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.textColorButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.shadowButton.setBackgroundResource(R.color.pcpe_back_pintpaint);
        this.editor.backgroundButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.alignButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        this.editor.doneButton.setBackgroundResource(R.drawable.pcpe_file_bbbbbb);
        PhotoEditorActivity.hideKeyboard(this.editor, this.editor.textInput);
        // Only the shadow color list and the shadow opacity bar remain visible; the font, text
        // color and background panels and the background opacity bar are hidden.
        this.editor.fontList.setVisibility(View.GONE);
        this.editor.textColorList.setVisibility(View.GONE);
        this.editor.backgroundColorList.setVisibility(View.GONE);
        this.editor.shadowColorList.setVisibility(View.VISIBLE);
        this.editor.backgroundOpacityBar.setVisibility(View.GONE);
        this.editor.shadowOpacityBar.setVisibility(View.VISIBLE);
        // A new adapter over ToolMode.colors replaces shadowColorAdapter on each tap.
        this.editor.shadowColorAdapter = new ShadowColorAdapter(this.editor, R.layout.pcpe_file_asd_explore_16, ToolMode.colors, this.editor);
        this.editor.shadowColorList.setAdapter(this.editor.shadowColorAdapter);
    }
}
