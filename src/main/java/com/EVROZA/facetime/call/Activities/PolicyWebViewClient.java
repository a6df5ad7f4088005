package com.EVROZA.facetime.call.Activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every link navigation inside the policy WebView instead of handing it to another app.
 */
public final class PolicyWebViewClient extends WebViewClient {

    private final WebView webView;

    public PolicyWebViewClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Load the URL within this WebView
        webView.loadUrl(url);
        return true; // Return true to indicate the URL has been handled
    }

}
