package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last-modified time, newest first.
 */
public class NewestFirstComparator implements Comparator<File> {

    /**
     * The callers hand in their activity; the order needs nothing from it.
     */
    public NewestFirstComparator(Context context) {
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
