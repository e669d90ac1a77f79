/*
 * Robolectric tests of LottoAdapter. They bind rows directly through createViewHolder() and
 * bindViewHolder() against a bare RecyclerView, which runs no layout pass. The tests cover the
 * headline text, the hiding of empty and unknown rows, header visibility in inner mode, the ball
 * slots and separators, and the two kinds of ad row. Several tests bind one holder twice to show
 * that a reused row takes on the new draw and keeps nothing of the old one. Draws are built from
 * short JSON snippets on top of Lotto defaults.
 */
package com.evvotor.nationallottosa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotor.nationallottosa.Adapters.LottoAdapter;
import com.evvotor.nationallottosa.utils.Config;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LottoAdapterTest {
    /**
     * The eight ball frames in slot order, used to read which slots a draw shows.
     */
    private static final int[] BALL_FRAMES = {R.id.ball1_frame, R.id.ball2_frame, R.id.ball3_frame,
            R.id.ball4_frame, R.id.ball5_frame, R.id.ball6_frame, R.id.ball7_frame, R.id.ball8_frame};
    /**
     * Only the separators after slots 4, 5 and 6 are checked, in that order.
     */
    private static final int[] SEPARATORS = {R.id.separator_after_4, R.id.separator_after_5,
            R.id.separator_after_6};

    private RecyclerView mParent;

    @Before
    public void setUp() {
        // The parent only serves as the ViewGroup for inflating holders; most tests never measure
        // or lay it out.
        mParent = new RecyclerView(RuntimeEnvironment.getApplication());
        mParent.setLayoutManager(new LinearLayoutManager(mParent.getContext()));
    }

    @Test
    public void headlineTakesInfoPoolMultiplierOrDrawNumber() {
        List<View> rows = bindAll(new LottoAdapter(false, 1),
                "'info': 'jackpot rolls over', 'pool': 'R 5', 'multiplier': '2'",
                "'info': 'no winner'",
                "'pool': 'R 6', 'multiplier': '3'",
                "'pool': 'R 7', 'multiplier': '0'",
                "'id': '77'");
        // Example: with info set, the headline is the info with its first letter capitalised plus
        // " | " and the pool. With no info, it is the pool plus " | " and the multiplier with "X".
        // A multiplier of "0" is left out. With none of these, "Draw no. " and the id.
        assertEquals(List.of("Jackpot rolls over | R 5", "No winner", "R 6 | 3X", "R 7", "Draw no. 77"),
                texts(rows, R.id.newsTitle));
        // The second line shows info exactly as given and stays empty when there is none.
        assertEquals(List.of("jackpot rolls over", "no winner", "", "", ""), texts(rows, R.id.newsInfo));
    }

    @Test
    public void emptyListAndUnknownGameAreHiddenAndAHolderShownAgainForAKnownOne() {
        LottoAdapter adapter = new LottoAdapter(false, 1);
        mParent.setAdapter(adapter);
        mParent.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        mParent.layout(0, 0, 360, 640);
        // Laid out with no items, the list has no child rows.
        assertEquals(0, mParent.getChildCount());
        adapter.addItems(List.of(draw("'title': 'Pick 3'"), draw("'title': 'Powerball', 'gameId': 2")));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(mParent, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.getVisibility());
        // The unknown title Pick 3 hides the row and also sets its height to 0, so it takes no
        // space in the list.
        assertEquals(0, holder.itemView.getLayoutParams().height);

        // Binding the same holder to a known game must undo both: the row becomes visible again
        // with WRAP_CONTENT height.
        adapter.bindViewHolder(holder, 1);
        View row = holder.itemView;
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.getLayoutParams().height);
        assertEquals("Powerball", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The title colour, the frame colour and the logo all come from Config's entries for the
        // title.
        assertEquals((int) Config.game_text_color.get("Powerball"),
                ((TextView) row.findViewById(R.id.title)).getCurrentTextColor());
        assertEquals((int) Config.game_color.get("Powerball"),
                ((ColorDrawable) row.findViewById(R.id.thumbnail_frame).getBackground()).getColor());
        assertEquals(R.drawable.logo_powerball, resId(row, R.id.thumbnail_logo));
        assertEquals("Show all Powerball results",
                ((TextView) row.findViewById(R.id.moreResults)).getText().toString());
    }

    @Test
    public void innerModeShowsTheHeaderOnlyOnTheHighestIdOfEachGame() {
        // Example: in inner mode, ids 10, 9 and 8 of Lotto show the header only on 10, and
        // Powerball's only draw, id 3, shows its own header; no row shows the button.
        List<View> inner = bindAll(new LottoAdapter(true, 1),
                "'id': '10'", "'id': '9'", "'id': '8'", "'id': '3', 'title': 'Powerball'");
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE), visibilities(inner, R.id.title));
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE),
                visibilities(inner, R.id.thumbnail_frame));
        assertEquals(List.of(View.GONE, View.GONE, View.GONE, View.GONE), visibilities(inner, R.id.moreResults));

        // Outside inner mode every row shows its header and the button.
        List<View> latest = bindAll(new LottoAdapter(false, 1), "'id': '10'", "'id': '9'");
        assertEquals(List.of(View.VISIBLE, View.VISIBLE), visibilities(latest, R.id.title));
        assertEquals(List.of(View.VISIBLE, View.VISIBLE), visibilities(latest, R.id.moreResults));
    }

    @Test
    public void ballsSeparatorAndColourFollowTheDrawOnAReusedHolder() {
        LottoAdapter adapter = new LottoAdapter(false, 1);
        // Draw one has five balls with the separator after slot 4; draw two has eight balls with
        // the separator after slot 6.
        adapter.addItems(List.of(
                draw("'balls': ['07', '1', '2', '3', '99'], 'ballSeparatorPosition': '4', 'ballColor': 'blue'"),
                draw("'balls': ['1', '2', '3', '4', '5', '6', '7', '8'], 'ballSeparatorPosition': '6', "
                        + "'ballColor': 'green'")));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(mParent, 0);
        View row = holder.itemView;

        adapter.bindViewHolder(holder, 0);
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE,
                View.GONE, View.GONE), visibilities(List.of(row), BALL_FRAMES));
        // The leading zero is dropped: "07" shows ball_yellow_7.
        assertEquals(R.drawable.ball_yellow_7, resId(row, R.id.ball1));
        assertEquals(R.drawable.ball_yellow_99, resId(row, R.id.ball5));
        // The template colour follows ballColor even on slot 8, which this draw does not show.
        assertEquals(R.drawable.ball_blue_template, resId(row, R.id.ball8_template));
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE), visibilities(List.of(row), SEPARATORS));

        adapter.bindViewHolder(holder, 1);
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                View.VISIBLE, View.VISIBLE), visibilities(List.of(row), BALL_FRAMES));
        assertEquals(R.drawable.ball_yellow_8, resId(row, R.id.ball8));
        assertEquals(R.drawable.ball_green_template, resId(row, R.id.ball1_template));
        // Rebinding hides the separator_after_4 left over from the first draw and shows only
        // separator_after_6.
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), visibilities(List.of(row), SEPARATORS));
    }

    @Test
    public void adRowsTakeTheTemplateAndTheBannerMovedFromItsOldContainer() {
        // An empty anonymous subclass is enough for a native ad here; its content is never read.
        NativeAd nativeAd = new NativeAd() {
        };
        AdView adView = new AdView(mParent.getContext());
        FrameLayout oldContainer = new FrameLayout(mParent.getContext());
        oldContainer.addView(adView);
        // The second constructor argument picks the ad row size: with 1 the native-ad row is
        // taller than with 0.
        List<View> medium = bindAll(new LottoAdapter(false, 1), nativeAd, adView);
        List<View> small = bindAll(new LottoAdapter(false, 0), nativeAd);

        assertTrue(medium.get(0).getLayoutParams().height > small.get(0).getLayoutParams().height);
        // The small ad row's first child is a TextView labelled Ad.
        assertEquals("Ad", ((TextView) ((ViewGroup) small.get(0)).getChildAt(0)).getText().toString());
        assertSame(medium.get(1), adView.getParent());
        // Binding the banner takes the AdView out of its previous parent and places it in the row.
        assertEquals(0, oldContainer.getChildCount());

        LottoAdapter adapter = new LottoAdapter(false, 1);
        adapter.addItems(List.of(adView));
        RecyclerView.ViewHolder banner = adapter.createViewHolder(mParent, adapter.getItemViewType(0));
        adapter.bindViewHolder(banner, 0);
        AdView other = new AdView(mParent.getContext());
        adapter.addItems(List.of(other));
        // Rebinding the banner holder to another AdView leaves exactly one child, the new AdView.
        adapter.bindViewHolder(banner, 0);
        assertEquals(1, ((ViewGroup) banner.itemView).getChildCount());
        assertSame(banner.itemView, other.getParent());
    }

    /** A Lotto draw with id 1 and game id 1, unless the given JSON members say otherwise. */
    private static Draw draw(String members) {
        // Example: draw("'id': '77'") gives a Lotto draw with id 77 and game id 1.
        return new Gson().fromJson(("{'title': 'Lotto', 'id': '1', 'gameId': 1, " + members + "}")
                .replace('\'', '"'), Draw.class);
    }

    /** Creates and binds one row for each item: a draw's JSON members, or an ad. */
    private List<View> bindAll(LottoAdapter adapter, Object... items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            // A String item is read as a draw's JSON members; any other item, such as an ad, is
            // added unchanged.
            list.add(item instanceof String ? draw((String) item) : item);
        }
        adapter.addItems(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each item gets a holder of its own view type, so ads receive ad rows and draws
            // receive draw rows.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(mParent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static List<String> texts(List<View> rows, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<Integer> visibilities(List<View> rows, int... ids) {
        List<Integer> visibilities = new ArrayList<>();
        for (View row : rows) {
            for (int id : ids) {
                visibilities.add(row.findViewById(id).getVisibility());
            }
        }
        return visibilities;
    }

    private static int resId(View row, int id) {
        // Returns the resource id that Robolectric records for the drawable set on the ImageView
        // with this id.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
