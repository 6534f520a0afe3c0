package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

/**
 * Opens the tapped creation's file in an image viewer.
 */
public class CreationItemClickListener implements AdapterView.OnItemClickListener {
    final Context context;

    public CreationItemClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoItem item = (PhotoItem) parent.getItemAtPosition(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // targetSdkVersion 23 still allows file: Uris in an Intent.
        intent.setDataAndType(Uri.fromFile(new File(item.getPath())), "image/*");
        context.startActivity(intent);
    }
}
