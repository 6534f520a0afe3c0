package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the files whose names end in .jpg, .jpeg or .png, in any letter case.
 */
public class ImageFileFilter implements FileFilter {

    /**
     * The callers hand in their activity; the filter needs nothing from it.
     */
    public ImageFileFilter(Context context) {
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }
}
