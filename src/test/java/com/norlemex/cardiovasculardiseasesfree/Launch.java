/*
 * Renders Home's decor view, action bar and list included, into a bitmap once setup() has laid it
 * out, and writes the bitmap as a PNG file. It asserts nothing, so it fails only if startup,
 * drawing or writing throws.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as the launcher does and saves a picture of its first screen
 * to target/home.png, on a screen tall enough for every title. Run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h3400dp")
public class Launch {
    @Test
    public void start() throws Exception {
        Home home = Robolectric.buildActivity(Home.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        View screen = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory; if target does not exist
        // there, FileOutputStream throws FileNotFoundException.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            // The quality value is ignored for lossless PNG.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
