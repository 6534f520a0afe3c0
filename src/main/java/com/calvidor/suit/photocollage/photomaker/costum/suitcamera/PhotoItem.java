package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

/**
 * One photo in a grid: the text shown under it and the path of its file.
 */
public class PhotoItem {
    private final String label;
    private final String path;

    public PhotoItem(String label, String path) {
        this.label = label;
        this.path = path;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }
}
