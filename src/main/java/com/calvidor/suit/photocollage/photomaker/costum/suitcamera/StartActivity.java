package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors.EchoMirrorActivity;

/**
 * The start screen. It records the display height for the editor's text dialog, seeds the
 * tutorial step "tut" with 0 on the first start, and opens the suit editor or the echo mirror
 * from its two buttons.
 */
public class StartActivity extends Activity implements View.OnClickListener {
    /** Display height in pixels, read by PhotoEditorActivity.showTextDialog. */
    public static int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_start);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        // The editor starts its tutorial only at step 0; a stored step is never overwritten.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (!preferences.contains("tut")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("tut", 0);
            editor.commit();
        }

        Button editorButton = (Button) findViewById(R.id.pcpe_start_btn_editor);
        Button mirrorButton = (Button) findViewById(R.id.pcpe_start_btn_mirror);
        editorButton.setOnClickListener(this);
        mirrorButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pcpe_start_btn_editor) {
            startActivity(new Intent(this, PhotoEditorActivity.class));
        } else if (view.getId() == R.id.pcpe_start_btn_mirror) {
            startActivity(new Intent(this, EchoMirrorActivity.class));
        }
    }
}
