/*
 * Serves a grid with one cell per colour, in array order. Each cell's background and tag both
 * carry that colour. A tap reads the tag back and passes it to a callback. Subclasses reuse
 * getView and override only onClick to choose which callback gets the colour.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Grid of text colours: each cell of the given layout is filled with one colour, and a tap
 * hands that colour to onTextColorSelected.
 */
public class TextColorAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layoutId;
    private final int[] colors;
    /**
     * This field is package-private so that BackgroundColorAdapter and ShadowColorAdapter can
     * reach it from their own onClick.
     */
    final EditorCallbacks callbacks;

    public TextColorAdapter(Context context, int layoutId, int[] colors,
            EditorCallbacks callbacks) {
        this.context = context;
        this.layoutId = layoutId;
        this.colors = colors;
        this.callbacks = callbacks;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false);
        cell.setBackgroundColor(colors[position]);
        // The int is autoboxed to an Integer here, and the (Integer) cast in onClick unboxes it.
        cell.setTag(colors[position]);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View view) {
        // The cast is safe only because getView tags every cell with an Integer.
        callbacks.onTextColorSelected((Integer) view.getTag());
    }
}
