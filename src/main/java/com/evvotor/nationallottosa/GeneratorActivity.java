package com.evvotor.nationallottosa;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotor.nationallottosa.Adapters.GeneratorAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.Collections;

/**
 * The number generator: the latest draw of each game, each with a button that draws new numbers
 * in the game's ranges, and a native ad after them.
 */
public class GeneratorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The native ad arrives later and is added after the draws, so the ad row comes last.
        GeneratorAdapter adapter = new GeneratorAdapter(false, 0);
        // The same latest-draw list as the start screen: one draw per game, in first-seen order.
        adapter.addItems(MainActivity.latestDraws(MainActivity.loadDraws(this)));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // Loads asynchronously. The callback adds the ad as one more item, which the test checks
        // as the row after all draws.
        new AdLoader.Builder(this, MainActivity.NATIVE_AD_UNIT_ID)
                .forNativeAd(nativeAd -> adapter.addItems(Collections.singletonList(nativeAd)))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
