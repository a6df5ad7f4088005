/*
 * Shows a timed "searching" screen that greets the user by the "name" intent extra. onCreate hides
 * the continue button and shows the searching layout. It then schedules 20 HintTextUpdater
 * runnables on one Handler, each given its step index. onDestroy cancels any that have not run
 * yet, and the ad manager's banner follows onResume and onDestroy.
 */
package com.EVROZA.facetime.call.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import app.ui.handlers.HintTextUpdater;
import app.ui.handlers.SearchNavigationListener;

import com.EVROZA.facetime.call.R;

public class SearchActivity extends AppCompatActivity {

    public TextView searchTaskView;
    public LinearLayout searchingLayout;
    public LinearLayout doneLayout;
    public RelativeLayout continueButton;
    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread. Tasks
     * are scheduled here in onCreate and cleared in onDestroy.
     */
    public final Handler handler = new Handler();

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        adManager = new AdManager(this);
        adManager.loadInterstitial();
        // If the extra is missing, name is null and the greeting reads "Hi null".
        String name = getIntent().getStringExtra("name");

        searchingLayout = findViewById(R.id.searching);
        doneLayout = findViewById(R.id.done);

        searchTaskView = findViewById(R.id.searchTask);

        ((TextView)findViewById(R.id.greeting)).setText("Hi " + name);

        continueButton = findViewById(R.id.search_continue);
        continueButton.setOnClickListener(new SearchNavigationListener(this, 0));

        try {
            // The button starts hidden. The catch below shows it if setup throws, so the user
            // still has a way forward.
            continueButton.setVisibility(View.GONE);
            searchingLayout.setVisibility(View.VISIBLE);
            doneLayout.setVisibility(View.GONE);

            for (int i=0; i<20; i++) {
                // Steps run 700 ms apart: i = 0 runs at once and i = 19 runs at 13 300 ms. The L
                // suffix makes the delay a long.
                handler.postDelayed(new HintTextUpdater(this, i), i*700L);
            }
        } catch (Exception e) {
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so no HintTextUpdater runs
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);

        if (adManager != null) {
            adManager.dismissLoading();
            adManager.destroyBanner();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adManager != null) {
            adManager.showBanner();
        }
    }

    public static final int DEFAULT_VALUE = 0;
    public AdManager adManager;
}
