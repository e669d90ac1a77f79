/*
 * Runs the start screen. It reads every draw once from the raw JSON into mDraws, creates a single
 * banner AdView and requests a native ad. showLatest() fills the shared adapter with the newest
 * draw of each game and then places the native ad, once it has arrived, and the banner at fixed
 * indexes. onShowAllResultsClick() switches the same adapter to one game's full history and sets
 * mInner. Back then calls showLatest() instead of leaving the screen. The static loadDraws() and
 * latestDraws() are also used by GeneratorActivity.
 */
package com.evvotor.nationallottosa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotor.nationallottosa.Adapters.LottoAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start screen: the latest draw of each game with a native ad and a banner among them; a tap
 * on a game shows all its draws, and Back returns to the latest results.
 */
public class MainActivity extends Activity implements LottoAdapter.Callback {
    static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Indexes passed to addItem() in the list built by showLatest(), counted after the latest
     * draws have been added.
     */
    private static final int NATIVE_AD_POSITION = 2;
    private static final int BANNER_AD_POSITION = 4;

    /**
     * A single adapter for both modes; setInner() and addItems() switch its content rather than
     * creating a new adapter.
     */
    private final LottoAdapter mAdapter = new LottoAdapter(false, 1);
    private RecyclerView mList;
    private List<Draw> mDraws;
    private AdView mAdView;
    private NativeAd mNativeAd;
    /**
     * True while one game's history is shown; it decides what Back does and whether a late native
     * ad may redraw the list.
     */
    private boolean mInner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        mDraws = loadDraws(this);

        // The banner is created and loaded once, and this same AdView is handed to the adapter on
        // every call to showLatest().
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(BANNER_AD_UNIT_ID);
        mAdView.loadAd(new AdRequest.Builder().build());

        mAdapter.setCallback(this);
        // This runs before mList is set, which works because showLatest() touches only the
        // adapter.
        showLatest();
        mList = findViewById(R.id.list);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(mAdapter);

        new AdLoader.Builder(this, NATIVE_AD_UNIT_ID)
                .forNativeAd(nativeAd -> {
                    mNativeAd = nativeAd;
                    // An ad that arrives during the history view is only kept; the next
                    // showLatest(), for example from Back, inserts it.
                    if (!mInner) {
                        showLatest();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void showLatest() {
        mInner = false;
        mAdapter.setInner(false);
        mAdapter.addItems(latestDraws(mDraws));
        if (mNativeAd != null) {
            mAdapter.addItem(mNativeAd, NATIVE_AD_POSITION);
        }
        mAdapter.addItem(mAdView, BANNER_AD_POSITION);
    }

    /**
     * Shows every draw of the game, newest first, in inner mode.
     */
    @Override
    public void onShowAllResultsClick(Integer gameId) {
        List<Draw> history = new ArrayList<>();
        for (Draw draw : mDraws) {
            if (gameId.equals(draw.getGameId())) {
                history.add(draw);
            }
        }
        // Ids are compared as numbers, newest first: ids "9" and "10" sort as 10 then 9, where a
        // string comparison would put "9" first; an id that is not a number throws
        // NumberFormatException.
        history.sort((a, b) -> Integer.compare(Integer.parseInt(b.getId()), Integer.parseInt(a.getId())));
        mInner = true;
        mAdapter.setInner(true);
        mAdapter.addItems(new ArrayList<>(history));
        // Jumps back to the top so that the newest draw of the game is the first row seen.
        mList.scrollToPosition(0);
    }

    @Override
    public void onBackPressed() {
        if (mInner) {
            showLatest();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.generator) {
            startActivity(new Intent(this, GeneratorActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads every draw from res/raw/draws.json.
     */
    static List<Draw> loadDraws(Context context) {
        // try-with-resources closes the raw resource stream; the file is decoded as UTF-8.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.draws),
                StandardCharsets.UTF_8)) {
            // Arrays.asList gives a fixed-size list backed by the array, so callers must copy it
            // before adding or removing draws.
            return Arrays.asList(new Gson().fromJson(reader, Draw[].class));
        } catch (IOException e) {
            // Only read failures are wrapped here; malformed JSON makes Gson throw its own
            // unchecked exception, which passes through.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The draw with the highest id of each game, in the order in which the games first appear.
     */
    static List<Object> latestDraws(List<Draw> draws) {
        // A LinkedHashMap keeps each game at the place where it first appeared, and put() on an
        // existing key replaces the draw without moving it.
        Map<Integer, Draw> latest = new LinkedHashMap<>();
        for (Draw draw : draws) {
            Draw seen = latest.get(draw.getGameId());
            // Example: draws (game 1, id 5), (game 2, id 3), (game 1, id 7) give [game 1 id 7,
            // game 2 id 3]; on an equal id the first draw seen is kept.
            if (seen == null || Integer.parseInt(draw.getId()) > Integer.parseInt(seen.getId())) {
                latest.put(draw.getGameId(), draw);
            }
        }
        return new ArrayList<>(latest.values());
    }
}
