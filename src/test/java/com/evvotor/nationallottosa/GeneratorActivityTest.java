/*
 * Robolectric tests of the number generator. The first test opens it through MainActivity's menu
 * item and checks each visible row. After the row's Generate button is pressed, its ball slots
 * must hold numbers in that game's ranges. The second test builds draws by hand to pin down when
 * bonus slots are used. Numbers are read back from the resource name of each ball's drawable, so
 * the tests depend on the ball_yellow_<n> naming.
 */
package com.evvotor.nationallottosa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotor.nationallottosa.Adapters.GeneratorAdapter;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1500dp")
public class GeneratorActivityTest {
    /**
     * The ball ids in slot order; index k is the k-th ball of a draw.
     */
    private static final int[] BALL_IDS = {R.id.ball1, R.id.ball2, R.id.ball3, R.id.ball4, R.id.ball5,
            R.id.ball6, R.id.ball7, R.id.ball8};

    @Test
    public void generatesNumbersInEachGamesRanges() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Clicking the menu item only records the started intent; the test then builds
        // GeneratorActivity from that intent itself.
        shadowOf(main).clickMenuItem(R.id.generator);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GeneratorActivity.class.getName(), intent.getComponent().getClassName());
        GeneratorActivity activity = Robolectric.buildActivity(GeneratorActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);

        List<Draw> latest = new ArrayList<>();
        // This rebuilds the same list the activity gave its adapter, so row i is expected to show
        // latest.get(i).
        for (Object draw : MainActivity.latestDraws(MainActivity.loadDraws(activity))) {
            latest.add((Draw) draw);
        }
        // the four known games, the hidden unknown one and the native ad after them
        assertEquals(latest.size() + 1, list.getAdapter().getItemCount());
        // Child index equals adapter position here only because the 1500 dp tall screen fits every
        // row at once.
        assertTrue(list.getChildAt(latest.size()) instanceof TemplateView);
        for (int i = 0; i < latest.size(); i++) {
            View row = list.getChildAt(i);
            Draw draw = latest.get(i);
            if (row.getVisibility() != View.VISIBLE) {
                // A hidden row is accepted only for the one unknown game in the data; any other
                // hidden row fails.
                assertEquals("Pick 3", draw.getTitle());
                continue;
            }
            Button generate = row.findViewById(R.id.moreResults);
            assertEquals("Generate " + draw.getTitle() + " numbers", generate.getText().toString());
            generate.performClick();
            // Advances the main looper by up to ten seconds so that any work the click posts or
            // delays has run before the slots are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertSlots(row, draw);
        }
    }

    /**
     * Bonus slots are used only when ballBonusMax and the separator position are both above 0; an
     * empty list shows no row.
     */
    @Test
    public void bonusSlotsOnlyWithBonusRangeAndSeparator() {
        // Only case 0 has both a separator above 0 and a bonus maximum above 0; the others are a
        // zero bonus range, a zero separator and no separator.
        String[] games = {
                "'ballSeparatorPosition': '2', 'ballBonusMin': 70, 'ballBonusMax': 79",
                "'ballSeparatorPosition': '2', 'ballBonusMin': 0, 'ballBonusMax': 0",
                "'ballSeparatorPosition': '0', 'ballBonusMin': 70, 'ballBonusMax': 79",
                "'ballBonusMin': 70, 'ballBonusMax': 79"};
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        List<Object> draws = new ArrayList<>();
        for (int i = 0; i < games.length; i++) {
            // Single quotes keep the JSON readable in Java and are turned into double quotes
            // before Gson parses it.
            draws.add(new Gson().fromJson(("{'title': 'Lotto', 'id': '" + i + "', 'balls': ['1', '2', '3', '4'],"
                    + "'ballMin': 50, 'ballMax': 59, " + games[i] + "}").replace('\'', '"'), Draw.class));
        }
        GeneratorAdapter adapter = new GeneratorAdapter(false, 0);
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty adapter lays out no rows at all.
        assertEquals(0, list.getChildCount());
        adapter.addItems(draws);
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < games.length; i++) {
            // All four rows are clicked first and the looper is run once, so the generation work
            // of every row finishes together.
            list.getChildAt(i).findViewById(R.id.moreResults).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (int i = 0; i < games.length; i++) {
            for (int slot = 0; slot < 4; slot++) {
                int number = number(list.getChildAt(i).findViewById(BALL_IDS[slot]));
                // Example: in game 0, slots 2 and 3 must fall in 70..79 and slots 0 and 1 in
                // 50..59; in every other game all four slots use 50..59.
                int min = i == 0 && slot >= 2 ? 70 : 50;
                assertTrue("game " + i + " slot " + slot + ": " + number, number >= min && number <= min + 9);
            }
        }
    }

    /** Distinct main numbers from ballMin..ballMax, then bonus numbers from the separator on. */
    private static void assertSlots(View row, Draw draw) {
        // Integer.parseInt throws on a missing or non-numeric separator, so each draw in the data
        // must carry one.
        int separator = Integer.parseInt(draw.getBallSeparatorPosition());
        Set<Integer> main = new HashSet<>();
        for (int slot = 0; slot < draw.getBalls().length; slot++) {
            int number = number(row.findViewById(BALL_IDS[slot]));
            // A separator of 0 makes every slot a main slot.
            if (separator > 0 && slot >= separator) {
                assertTrue(draw.getTitle() + " bonus " + number,
                        number >= draw.getBallBonusMin() && number <= draw.getBallBonusMax());
            } else {
                assertTrue(draw.getTitle() + " main " + number,
                        number >= draw.getBallMin() && number <= draw.getBallMax() && main.add(number));
            }
        }
    }

    private static int number(ImageView ball) {
        String name = ball.getResources().getResourceEntryName(shadowOf(ball.getDrawable()).getCreatedFromResId());
        // Example: the entry name ball_yellow_7 gives 7; any ball drawable named differently makes
        // parseInt throw.
        return Integer.parseInt(name.substring("ball_yellow_".length()));
    }
}
