/*
 * Shows the bundled privacy policy in a WebView with a loading bar, as ActivityPrivacyViewer does,
 * but with an accept control instead of a back control. Accepting stores AcceptPolicy as true in
 * the app preferences, opens SelectGenderActivity and finishes this screen so it is not left in
 * the back stack.
 */
package com.EVROZA.facetime.call.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppPrefs;
import com.EVROZA.facetime.call.R;

public class PrivacyActivity extends AppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        WebView webView = findViewById(R.id.web_view);
        ProgressBar progressBar = findViewById(R.id.progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        // Initialize the WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webViewX, int newProgress) {
                super.onProgressChanged(webViewX, newProgress);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                // The bar is shown on every progress callback and hidden once a load reports 100.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Initialize the WebViewClient
        webView.setWebViewClient(new PolicyWebViewClient(webView));
        AppPrefs prefs = new AppPrefs(getApplicationContext());
        findViewById(R.id.accepts).setOnClickListener(view -> {
            prefs.editor.putBoolean("AcceptPolicy", true);
            // apply writes the flag in the background, so the next screen starts without waiting
            // for the preference file to be saved.
            prefs.editor.apply();
            startActivity(new Intent(getApplicationContext(), SelectGenderActivity.class));
            finish();
        });
    }
}
