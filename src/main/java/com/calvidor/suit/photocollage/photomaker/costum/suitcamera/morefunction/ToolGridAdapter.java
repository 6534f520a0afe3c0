/*
 * Serves a grid of drawable ids, one ImageView cell for each id. The tag of each cell holds its
 * id, and onClick passes that id to addStickerDrawable. showCategory swaps in the whole id array
 * and asks the grid to rebind. For example, switching to ToolMode.secondCategory leaves three
 * cells.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera.morefunction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of sticker or suit pictures. Each cell is the ImageView of the given layout; a tap on a
 * cell hands its drawable id to addStickerDrawable. showCategory swaps in another set.
 */
public class ToolGridAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layoutId;
    private final EditorCallbacks callbacks;
    /**
     * This field is not final, because showCategory replaces the array the grid reads from.
     */
    private int[] drawableIds;

    public ToolGridAdapter(Context context, int layoutId, int[] drawableIds,
            EditorCallbacks callbacks) {
        this.context = context;
        this.layoutId = layoutId;
        this.drawableIds = drawableIds;
        this.callbacks = callbacks;
    }

    public void showCategory(int[] ids) {
        // The new array is used as given, without a copy. Calling showCategory(ToolMode.SUITS)
        // gives four cells.
        drawableIds = ids;
        // Without this call the grid would keep the old count and cells until it next rebinds.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        return drawableIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout's root must be an ImageView, or this cast fails.
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        cell.setImageResource(drawableIds[position]);
        // Recycled cells are tagged again on each bind, so a tap always adds the picture the cell
        // is showing.
        cell.setTag(drawableIds[position]);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View view) {
        callbacks.addStickerDrawable((Integer) view.getTag());
    }
}
