/*
 * Reacts to sticker events from the editor's sticker view. Each of its six callbacks logs under
 * PhotoEditorActivity.TAG and hides the tutorial layout, and only a click also changes the
 * selection.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.util.Log;
import android.view.View;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.DrawableSticker;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.Sticker;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction.StickerListener;

class StickerActionListener implements StickerListener {
    final PhotoEditorActivity activity;

    StickerActionListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only DrawableSticker instances get selected, and invalidate redraws the sticker view so
        // the new selection shows. Other sticker types still hide the tutorial.
        if (sticker instanceof DrawableSticker) {
            activity.stickerView.selectSticker(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(PhotoEditorActivity.TAG, "onStickerClicked");
        PhotoEditorActivity.tutorialLayout.setVisibility(View.GONE);
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerDeleted");
        // Hiding the tutorial in each callback means any sticker interaction dismisses it, and
        // GONE also frees its layout space.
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
