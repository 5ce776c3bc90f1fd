/*
 * Shows a single web page. onCreate inflates the layout, lets the subclass hook setupTitle set the
 * title, enables JavaScript on web_view, and loads the URL taken from the launch intent.
 * Subclasses such as FeedbackActivity override only setupTitle and supply the URL through their
 * own launch helpers.
 */
package com.free.vpn.common.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.free.vpn.common.ui.ToolbarCommonActivity;
import com.free.vpn.core.R;

/**
 * Shows the page whose URL the launching intent carries under "key_url_bundle".
 */
public class WebViewActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // This runs after setContentView, so an override can already find views in the layout.
        setupTitle();

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        // If the intent has no extra under this key, getStringExtra returns null.
        webView.loadUrl(getIntent().getStringExtra("key_url_bundle"));
    }

    /**
     * Screens override this to set their own title.
     */
    public void setupTitle() {
    }
}
