/*
 * Shows the profile list in a two-column grid. The ad manager loads an interstitial at creation
 * and shows a banner on each resume. buildItemsWithAds copies SplashActivity.items and inserts an
 * empty Person after each run of four. onResume wraps that list in a ProfileListAdapter and a
 * scale-in animation wrapper before attaching it.
 */
package com.EVROZA.facetime.call.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import model.Person;
import app.ui.decoration.SpacingItemDecoration;
import app.ui.handlers.MainActivityHolder;
import app.ui.handlers.MainSpanSizeLookup;
import app.ui.list.ProfileListAdapter;
import com.EVROZA.facetime.call.R;
import ui.animation.AnimationAdapter;
import ui.animation.ScaleInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;
    public AdManager adManager;
    public RecyclerView recyclerView;

    /**
     * Walks the source list with a counter and adds an empty Person before the fifth, ninth and
     * later entries, so the list never ends with an empty entry. For 9 profiles the result holds
     * 11 items (4, empty, 4, empty, 1); for 8 it holds 9; for none it is empty. Any exception is
     * swallowed and whatever was built so far is returned.
     */
    public static ArrayList<Person> buildItemsWithAds() {
        List<Person> oldList = SplashActivity.items;
        ArrayList<Person> newList = new ArrayList<Person>();
        try {
            int counter = 0; // Items added since the last empty entry
            if (oldList.size() > 0) {
                for (int i = 0; i < oldList.size(); i++) {
                    if (counter == 4) {
                        newList.add(new Person()); // Insert an empty item after every four entries
                        counter = 0; // Reset the counter
                    }
                    newList.add(SplashActivity.items.get(i)); // Add the next item
                    counter++;
                }
            }
        } catch (Exception ignored) {
        }
        return newList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adManager = new AdManager(MainActivity.this);
        adManager.loadInterstitial();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        findViewById(R.id.settings).setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), SettingsActivity.class)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adManager != null) {
            adManager.dismissLoading();
            adManager.destroyBanner();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the layout manager and adapter are rebuilt each time. The item
        // decoration is added once, in onCreate, as each one adds its spacing again.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        try {
            // A failure while creating the span lookup is ignored, and the grid keeps its default
            // of one span per item.
            gridLayoutManager.setSpanSizeLookup(new MainSpanSizeLookup(MainActivity.this));
        } catch (Exception ignored) {
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        final ArrayList<Person> users = buildItemsWithAds();
        final ProfileListAdapter adapter = new ProfileListAdapter(MainActivity.this, users, adManager);
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        // With animation turned off, AnimationAdapter runs the scale-in on every bind, here over
        // 1000 ms. With it on, only positions past the last animated one would animate.
        animationAdapter.animationEnabled = false;
        animationAdapter.duration = 1000;
        animationAdapter.interpolator = new OvershootInterpolator(0.5F);
        recyclerView.setAdapter(animationAdapter);
        adapter.listener = new MainActivityHolder(MainActivity.this);
        if (adManager != null) {
            adManager.showBanner();
        } else {
            findViewById(R.id.adReserved).setVisibility(View.GONE);
        }
    }

}
