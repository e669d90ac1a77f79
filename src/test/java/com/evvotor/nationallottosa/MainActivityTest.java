/*
 * Drives the main screen under Robolectric from latest results into one game's history and back.
 * After each step it reads the list's visible rows as strings, so a whole screen is checked with
 * one equality.
 */
package com.evvotor.nationallottosa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The tall screen qualifier lets every row fit, so RecyclerView creates a child view for each one
 * and rows sees them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class MainActivityTest {

    @Test
    public void latestResultsThenHistoryThenBack() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        // Pick 3, which Config does not know, is hidden
        List<String> latest = List.of("Lotto 2026-12-09", "Powerball 2026-12-11", "native ad",
                "Daily Lotto 2026-12-11", "banner", "Lucky 8 2026-12-10");
        assertEquals(latest, rows(list));

        // Child 1 is the second game's row, and clicking the row itself opens its history.
        list.getChildAt(1).performClick();
        assertEquals(List.of("Powerball 2026-12-11", "2026-12-08", "2026-12-04"), rows(list));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.moreResults).getVisibility());

        activity.onBackPressed();
        assertEquals(latest, rows(list));
        // Index 3 counts the native ad row as a child; here the more-results link is clicked
        // instead of the row.
        list.getChildAt(3).findViewById(R.id.moreResults).performClick();
        assertEquals(List.of("Daily Lotto 2026-12-11", "2026-12-10", "2026-12-09"), rows(list));
    }

    /** Each visible row as its shown title and date, or the kind of ad it holds. */
    private static List<String> rows(RecyclerView list) {
        // Idling runs the posted adapter and layout work, so the children reflect the last click.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // TemplateView extends FrameLayout, so this check must come before the FrameLayout
            // branch or native ads would read as banners.
            if (row instanceof TemplateView) {
                rows.add("native ad");
            } else if (row instanceof FrameLayout) {
                rows.add(((FrameLayout) row).getChildAt(0) instanceof AdView ? "banner" : "empty banner");
            } else if (row.getVisibility() == View.VISIBLE) {
                TextView title = row.findViewById(R.id.title);
                TextView date = row.findViewById(R.id.drawDate);
                // History rows hide their title, so they read as the date alone.
                rows.add((title.isShown() ? title.getText() + " " : "") + date.getText());
            }
        }
        return rows;
    }
}
