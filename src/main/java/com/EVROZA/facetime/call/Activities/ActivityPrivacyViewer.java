/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, with a progress bar
 * that tracks loading. Links tapped in the page are loaded by ViewerWebViewClient into the same
 * WebView instead of being handed to another app. The back control is wired to
 * PrivacyViewerCloseListener.
 */
package com.EVROZA.facetime.call.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.PrivacyViewerCloseListener;
import com.EVROZA.facetime.call.R;

public class ActivityPrivacyViewer extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_viewer);
        WebView webView = findViewById(R.id.web_view);
        ProgressBar progressBar = findViewById(R.id.progress);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        // Initialize the WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webViewX, int newProgress) {
                super.onProgressChanged(webViewX, newProgress); // Update the ProgressBar with the current loading progress
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100, and each callback makes the bar visible again. So
                // the bar is hidden only once a load reports 100, and it reappears when a tapped
                // link starts loading.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Initialize the WebViewClient
        webView.setWebViewClient(new ViewerWebViewClient(webView));
        findViewById(R.id.back).setOnClickListener(new PrivacyViewerCloseListener(ActivityPrivacyViewer.this));
    }
}
