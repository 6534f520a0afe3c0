/*
 * Runs the app under Robolectric with native graphics, so drawing the window gives real pixels.
 * The first test builds the launcher and clicks each of its two buttons. It checks which activity
 * each recorded intent targets, builds that activity from the intent, and saves a PNG of each
 * screen under target/screens. The second test checks that the "tut" preference is written only
 * when absent.
 */
package com.calvidor.suit.photocollage.photomaker.costum.suitcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import com.calvidor.suit.photocollage.photomaker.costum.suitcamera.echomirrors.EchoMirrorActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as the launcher would and opens each screen by its own button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void launcherOpensBothScreensAndWritesTheirPictures() throws Exception {
        Activity launcher = Robolectric.buildActivity(StartActivity.class).setup().get();
        // screenHeight is static and is set during the launcher's setup.
        assertTrue(StartActivity.screenHeight > 0);
        snapshot(launcher, "launcher");

        launcher.findViewById(R.id.pcpe_start_btn_editor).performClick();
        // The shadow only records the intent and starts nothing, so the test builds the target
        // activity itself on the next line.
        Intent editorIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), editorIntent.getComponent().getClassName());
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, editorIntent).setup().get();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.pcpe_rel_bottom).getVisibility());
        snapshot(editor, "suit_editor");

        // Intents are handed out in the order they were recorded, so this call returns the intent
        // from the mirror click and not the earlier one.
        launcher.findViewById(R.id.pcpe_start_btn_mirror).performClick();
        Intent mirrorIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(EchoMirrorActivity.class.getName(), mirrorIntent.getComponent().getClassName());
        EchoMirrorActivity mirror = Robolectric.buildActivity(EchoMirrorActivity.class, mirrorIntent).setup().get();
        // canvasBitmap is static and is filled while EchoMirrorActivity is set up.
        assertTrue(EchoMirrorActivity.canvasBitmap.getWidth() > 0);
        snapshot(mirror, "echo_mirror");
    }

    @Test
    public void tutorialStepIsSeededOnlyWhenAbsent() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(StartActivity.class).setup();
        // The default of 9 tells an absent key apart from a seeded 0.
        assertEquals(0, preferences.getInt("tut", 9));

        // commit writes at once, so the next setup sees 2 and leaves it unchanged.
        preferences.edit().putInt("tut", 2).commit();
        Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(2, preferences.getInt("tut", 9));
    }

    private static void snapshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws if either size is zero, so the decor view must already be laid out
        // by setup.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // try-with-resources closes the file even when compress or the write fails.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
