package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Decodes a photo file no wider than a given width. A missing or unreadable source throws, so
 * the caller's catch decides what happens next.
 */
class ImageResizer {

    /**
     * Writes src to dst as a JPEG no wider than maxWidth; a narrower photo keeps its size.
     */
    static void resize(String src, String dst, int maxWidth) throws IOException {
        Bitmap bitmap = decode(src, maxWidth);
        OutputStream out = new FileOutputStream(dst);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        bitmap.recycle();
    }

    /**
     * Decodes path sub-sampled by a power of two that keeps it at least maxWidth wide, then scales
     * it down to exactly maxWidth when it is still wider.
     */
    static Bitmap decode(String path, int maxWidth) throws IOException {
        // Opening the stream is what throws FileNotFoundException for a missing source.
        InputStream in = new FileInputStream(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        in = new FileInputStream(path);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + path);
        }
        if (bitmap.getWidth() > maxWidth) {
            int height = Math.max(1, Math.round(bitmap.getHeight() * (float) maxWidth
                    / bitmap.getWidth()));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
            bitmap.recycle();
            bitmap = scaled;
        }
        return bitmap;
    }
}
