/*
 * Serves a list of font files as rows that render their own sample text in that font. getView
 * binds each row to one asset path, keeping the path in the row's tag. onClick reads that tag back
 * and passes it to the EditorCallbacks given at construction. The list's length and order are
 * exactly those of fontPaths.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * List of the fonts under assets. Each row is the TextView of the given layout showing its sample
 * text in that font; a tap hands the font's asset path to applyTypefaceFromAsset.
 */
public class FontAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layoutId;
    private final String[] fontPaths;
    private final EditorCallbacks callbacks;

    public FontAdapter(Context context, int layoutId, String[] fontPaths,
            EditorCallbacks callbacks) {
        this.context = context;
        this.layoutId = layoutId;
        this.fontPaths = fontPaths;
        this.callbacks = callbacks;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and a new one is inflated otherwise. Either way the
        // cast means the layout's root must be a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        // A new Typeface is built from the asset on every bind, including for recycled rows.
        row.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        // The tag is set again on each bind, so a recycled row never keeps the path of the font it
        // showed before.
        row.setTag(fontPaths[position]);
        row.setOnClickListener(this);
        return row;
    }

    @Override
    public void onClick(View view) {
        // The tag is passed on as an Object, the type applyTypefaceFromAsset takes.
        callbacks.applyTypefaceFromAsset(view.getTag());
    }
}
