/*
 * Runs MainActivity under Robolectric with native graphics on a tall 360x1500 dp screen, so that
 * many rows are laid out at once. It then prints the texts of each visible row and draws the
 * window's decor view into a PNG.
 */
package com.evvotor.nationallottosa;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The README's start command, not a test: starts MainActivity in Robolectric, prints the texts of
 * each visible row and saves a screenshot of the window to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1500dp")
public class AppLauncher {

    @Test
    public void launch() throws IOException {
        // setupActivity takes the activity through create, start and resume, so the list has
        // already laid out its rows.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        // Only child views that are currently attached are walked, and i is the child index, not
        // the adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows hidden by the adapter, such as a draw of an unknown game, are left out of the
            // printout.
            if (row.getVisibility() == View.VISIBLE) {
                StringBuilder texts = new StringBuilder();
                appendTexts(row, texts);
                System.out.println("row " + i + ":" + texts);
            }
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so the target directory must already exist
        // or this throws.
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    private static void appendTexts(View view, StringBuilder texts) {
        // Only TextViews that are shown and not empty are printed, each in brackets; any other
        // ViewGroup is searched recursively.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
