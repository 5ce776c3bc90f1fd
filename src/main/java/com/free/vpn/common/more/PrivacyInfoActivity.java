/*
 * Shows a web page in a WebViewActivity subclass under the privacy policy title. The static launch
 * method puts the given URL into the intent extras under "key_url_bundle" and starts the activity
 * through ActivityLauncher.
 */
package com.free.vpn.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.free.vpn.base.util.ActivityLauncher;
import com.free.vpn.common.webview.WebViewActivity;
import com.free.vpn.core.R;

/**
 * 隐私政策
 */
public class PrivacyInfoActivity extends WebViewActivity {


    public static final String PRIVACY_POLICY_URL = "https://policy.example/privacy.html";

    /**
     * The url is stored as given, with no null or format check.
     */
    public static void launch(Activity activity, String url) {
        Intent intent = new Intent(activity, PrivacyInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_url_bundle", url);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(activity, intent);
    }

    /**
     * Overrides the parent's title hook so the page is titled with the privacy policy string
     * instead.
     */
    @Override
    public void setupTitle() {
        setTitle(R.string.privacy_policy);
    }
}
