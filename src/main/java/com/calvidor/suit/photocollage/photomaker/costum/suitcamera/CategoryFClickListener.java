/*
 * Tap handler that switches the editor's sticker picker to one category of stickers.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.view.View;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.ToolMode;

class CategoryFClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    CategoryFClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // The category comes from ToolMode.sixthCategory and goes unchanged to the editor's
        // sticker adapter.
        this.editor.stickerAdapter.showCategory(ToolMode.sixthCategory);
    }
}
