/*
 * A WebViewActivity that changes only its title. launch puts the URL into the extras under the key
 * that the parent's onCreate reads. The parent calls setupTitle after setContentView, and this
 * override sets the feedback string there.
 */
package com.free.vpn.common.more.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.base.util.ActivityLauncher;
import com.free.vpn.common.webview.WebViewActivity;
import com.free.vpn.core.R;

/**
 * 反馈
 */
public class FeedbackActivity extends WebViewActivity {

    /**
     * Opens the feedback form at url; the context may be the application.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the one WebViewActivity passes to getStringExtra, or the page gets
        // no URL.
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(context, intent);
    }

    @Override
    public void setupTitle() {
        setTitle(R.string.feedback);
    }
}
