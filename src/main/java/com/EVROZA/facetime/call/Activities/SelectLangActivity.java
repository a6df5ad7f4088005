/*
 * Shows a single-column list of eight language choices, each a code paired with a flag drawable.
 * The choices come from getLanguages and are shown through a LanguageAdapter. The adapter gets a
 * DatabaseStatementFunction as its activityCallback, and the apply button gets a
 * LanguageSelectClickListener. Both are built with this activity, so they can act on its state.
 * The ad manager follows the same onCreate, onResume and onDestroy pattern as the other setup
 * screens.
 */
package com.EVROZA.facetime.call.Activities;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import app.ui.handlers.DatabaseStatementFunction;
import app.ui.handlers.LanguageSelectClickListener;

import app.ui.list.LanguageAdapter;

import com.EVROZA.facetime.call.R;

import java.util.ArrayList;

import model.LanguageItem;

public class SelectLangActivity extends AppCompatActivity {

    public RelativeLayout applyButton;
    public boolean languageSelected = false;

    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lang);

        adManager = new AdManager(this);
        adManager.loadInterstitial();

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        applyButton = findViewById(R.id.apply);

        // Tells the RecyclerView that adapter changes do not change its own size.
        recyclerView.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 lays the items out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The view cache is sized to the item count, 8, so every row's view can be kept.
        // getLanguages is called twice here and builds two separate lists, but they have the same
        // eight entries in the same order.
        recyclerView.setItemViewCacheSize(getLanguages().size());

        LanguageAdapter langAdapter = new LanguageAdapter(getApplicationContext(), getLanguages());
        recyclerView.setAdapter(langAdapter);

        // The callback is set after setAdapter, so it is in place only once onCreate finishes.
        langAdapter.activityCallback = new DatabaseStatementFunction(this, 0);
        applyButton.setOnClickListener(new LanguageSelectClickListener(this));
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

        if (adManager != null) {
            adManager.showBanner();
        }
    }

    /**
     * Builds a new list on each call. The insertion order is the row order on screen, and each
     * code is paired with its own flag drawable.
     */
    public static ArrayList<LanguageItem> getLanguages() {
        ArrayList<LanguageItem> mLst = new ArrayList<>();

        mLst.add(new LanguageItem("En", R.drawable.flag_en));
        mLst.add(new LanguageItem("Ar", R.drawable.flag_ar));
        mLst.add(new LanguageItem("Es", R.drawable.flag_es));
        mLst.add(new LanguageItem("Pr", R.drawable.flag_pr));
        mLst.add(new LanguageItem("Fr", R.drawable.flag_fr));
        mLst.add(new LanguageItem("In", R.drawable.flag_in));
        mLst.add(new LanguageItem("Ru", R.drawable.flag_ru));
        mLst.add(new LanguageItem("Ch", R.drawable.flag_ch));

        return mLst;
    }
}
