/*
 * Reacts to sticker view events for the editor. Each of the six callbacks logs its event name
 * under the editor's TAG and hides the static tutorialLayout, so any interaction with a sticker
 * dismisses the tutorial. Only a click also changes state, by selecting the sticker.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.util.Log;
import android.view.View;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.DrawableSticker;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.Sticker;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.StickerListener;

class StickerEventListener implements StickerListener {
    final PhotoEditorActivity editor;

    StickerEventListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Selection applies only to DrawableSticker instances, and invalidate makes the sticker
        // view redraw with the new selection. Other sticker types are still logged and still hide
        // the tutorial, but they stay unselected.
        if (sticker instanceof DrawableSticker) {
            this.editor.stickerView.selectSticker(sticker);
            this.editor.stickerView.invalidate();
        }
        Log.d(PhotoEditorActivity.TAG, "onStickerClicked");
        // tutorialLayout is a static field of the activity, so it must be assigned before any
        // sticker event arrives.
        PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerDeleted");
        PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerDragFinished");
        PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerZoomFinished");
        PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerFlipped");
        PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
        PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
    }
}
