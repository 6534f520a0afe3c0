package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of PhotoItem cells, each a small decoded copy of the photo above its label. The layout
 * given must hold the views pcpe_creation_cell_img and pcpe_creation_cell_txt. Thumbnails are
 * decoded once per path and kept until release().
 */
public class PhotoGridAdapter extends BaseAdapter {
    /** Thumbnails are decoded no wider than this many pixels. */
    private static final int THUMBNAIL_WIDTH = 200;

    private final Context context;
    private final int layoutId;
    private ArrayList<PhotoItem> items;
    private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

    public PhotoGridAdapter(Context context, int layoutId, ArrayList<PhotoItem> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    /**
     * Shows the given list instead of the current one.
     */
    public void updateItems(ArrayList<PhotoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Recycles every thumbnail this adapter decoded; call it when the grid is gone.
     */
    public void release() {
        for (Bitmap thumbnail : thumbnails.values()) {
            if (thumbnail != null) {
                thumbnail.recycle();
            }
        }
        thumbnails.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PhotoItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        PhotoItem item = items.get(position);
        ImageView image = (ImageView) cell.findViewById(R.id.pcpe_creation_cell_img);
        TextView label = (TextView) cell.findViewById(R.id.pcpe_creation_cell_txt);
        image.setImageBitmap(thumbnailFor(item.getPath()));
        label.setText(item.getLabel());
        return cell;
    }

    /**
     * A file that cannot be decoded is remembered as null, so the cell stays empty and the file
     * is not read again.
     */
    private Bitmap thumbnailFor(String path) {
        if (!thumbnails.containsKey(path)) {
            Bitmap thumbnail = null;
            try {
                thumbnail = ImageResizer.decode(path, THUMBNAIL_WIDTH);
            } catch (IOException e) {
                e.printStackTrace();
            }
            thumbnails.put(path, thumbnail);
        }
        return thumbnails.get(path);
    }
}
