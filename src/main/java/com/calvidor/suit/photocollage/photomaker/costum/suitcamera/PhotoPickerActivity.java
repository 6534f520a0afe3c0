/*
 * Collects image files from two external-storage trees, sorts them and shows them as a grid whose
 * tap returns one path to the caller. onCreate walks the folders through the recursive
 * collectImages, turns each file into a PhotoItem and binds a PhotoGridAdapter only when something
 * was found. onItemClick reads the tapped item back from that adapter, and onDestroy releases the
 * adapter's decoded thumbnails.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The photo picker: a grid of the image files under DCIM and Pictures, newest first, in
 * "phooviwers" columns. A tap answers RESULT_OK with the file in the "path" extra and, when
 * "phtoocropdiog" is true, also leaves the photo decoded no wider than the screen in
 * AdPolicy.LAST_BITMAP, which such a pick clears on opening so that a cancel hands back nothing.
 */
public class PhotoPickerActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Stays null when no image is found; onItemClick is registered only together with it, so a tap
     * always finds it set.
     */
    private PhotoGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_picker);
        // onItemClick reads this same extra again with the same false default, so both reads must
        // agree.
        if (getIntent().getBooleanExtra("phtoocropdiog", false)) {
            AdPolicy.LAST_BITMAP = null;
        }

        File storage = Environment.getExternalStorageDirectory();
        ImageFileFilter filter = new ImageFileFilter(this);
        ArrayList<File> files = new ArrayList<File>();
        collectImages(new File(storage, "DCIM"), filter, files);
        collectImages(new File(storage, "Pictures"), filter, files);
        // Sorting after both walks orders the merged list as one, whatever order the walks
        // produced.
        Collections.sort(files, new NewestFirstComparator(this));
        ArrayList<PhotoItem> items = new ArrayList<PhotoItem>();
        for (File file : files) {
            // The label shows the bare file name, while the absolute path is what the thumbnail
            // and the result use.
            items.add(new PhotoItem(file.getName(), file.getAbsolutePath()));
        }

        GridView grid = (GridView) findViewById(R.id.pcpe_picker_grid);
        TextView emptyText = (TextView) findViewById(R.id.pcpe_picker_txt_empty);
        // Three columns unless the caller passes a count; EchoMirrorActivity passes 2.
        grid.setNumColumns(getIntent().getIntExtra("phooviwers", 3));
        if (items.size() > 0) {
            emptyText.setVisibility(View.GONE);
            adapter = new PhotoGridAdapter(this, R.layout.pcpe_file_asd_explore_21, items);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(this);
        } else {
            grid.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the accepted files under folder, walking into every sub-folder.
     */
    private void collectImages(File folder, ImageFileFilter filter, ArrayList<File> files) {
        File[] children = folder.listFiles();
        // listFiles gives null for a missing, unreadable or non-folder path, so an absent DCIM or
        // Pictures simply adds nothing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectImages(child, filter, files);
            } else if (filter.accept(child)) {
                files.add(child);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = adapter.getItem(position).getPath();
        if (getIntent().getBooleanExtra("phtoocropdiog", false)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // On a screen 1080 pixels wide, the picked photo is decoded no wider than 1080 pixels.
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            try {
                AdPolicy.LAST_BITMAP = ImageResizer.decode(path, displayMetrics.widthPixels);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent result = new Intent();
        result.putExtra("path", path);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }
}
