/*
 * Splash screen that loads a remote JSON config and holds the static profile lists that other
 * screens read. onCreate builds AppPrefs and the two status layouts, then calls loadData with a
 * fixed URL. loadData switches to the loading state and creates an AppConfigLoader whose listener
 * is a LoadCallback pointing back at this activity. It also wires the reconnect button to call
 * loadData again with the same URL.
 */
package com.EVROZA.facetime.call.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import listeners.LoadListener;

import app.config.AppConfigLoader;
import app.config.AppPrefs;

import com.EVROZA.facetime.call.R;

import java.util.ArrayList;
import java.util.List;

import model.Person;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    /**
     * These static lists live for the whole process, not just this activity. ProfileActivity reads
     * items by index.
     */
    public static List<Person> pendingItems;
    public static List<Person> items = new ArrayList<>();
    public static List<String> names;

    static {
        names = new ArrayList<>();
    }

    /**
     * Built from the application context in onCreate, before the first load.
     */
    public AppPrefs connectionManager;

    public LinearLayout retryLayout;
    public LinearLayout loadingLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        connectionManager = new AppPrefs(getApplicationContext());

        retryLayout = findViewById(R.id.tryAgain);
        loadingLayout = findViewById(R.id.loading);

        String urlJson = "https://profiles.example/data/config.json";
        loadData(urlJson);
    }

    public final void loadData(String url) {
        // Each call resets the screen to the loading state, so a retry also hides the retry panel.
        loadingLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);

        AppConfigLoader loader = new AppConfigLoader(this, url);
        loader.listener = new LoadCallback(this);


        View reconnect = findViewById(R.id.reconnect);
        // The listener is set again on every call and captures the same url, so a retry repeats
        // the original request.
        reconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(url);
            }
        });
    }

    /**
     * The loader's listener: DispatchTask reads the splash it reports to from here.
     */
    public static final class LoadCallback implements LoadListener {
        /**
         * Holds a strong reference to the splash activity for as long as the loader keeps this
         * callback.
         */
        public final SplashActivity activity;

        public LoadCallback(SplashActivity activity) {
            this.activity = activity;
        }
    }
}
