/*
 * Builds MainActivity through create, start and resume, then draws its window's decor view onto an
 * ARGB_8888 bitmap of that view's size and saves it as a PNG, printing the absolute path. It
 * asserts nothing, so it fails only if setup, drawing or writing throws.
 */
package com.valberix.messergfmj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start under Robolectric, its host here: `mvn -B test -Dtest=Launch` starts MainActivity
 * as the launcher does and writes the screen it shows to target/screen.png (or system property
 * screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class uses NATIVE graphics mode. The bitmap takes
        // the laid-out size of the decor view, and createBitmap throws if either side is zero.
        screen.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory, and FileOutputStream fails if
        // the parent folder does not exist.
        File file = new File(System.getProperty("screen", "target/screen.png"));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
