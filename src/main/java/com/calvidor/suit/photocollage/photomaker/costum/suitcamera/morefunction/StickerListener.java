package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

/**
 * Told by StickerView about each finished gesture on a sticker.
 */
public interface StickerListener {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
