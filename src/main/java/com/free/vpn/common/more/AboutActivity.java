/*
 * Shows the about screen: it sets the title and a fixed version label, then wires two rows. One
 * row opens this app's store listing through a market: URI, and the other opens the privacy policy
 * page in PrivacyInfoActivity.
 */
package com.free.vpn.common.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.free.vpn.base.util.ActivityLauncher;
import com.free.vpn.common.ui.ToolbarCommonActivity;
import com.free.vpn.core.R;

/**
 * 关于
 */
public class AboutActivity extends ToolbarCommonActivity {
    /**
     * Must run after setContentView, which onCreate guarantees; before the layout is inflated,
     * findViewById returns null and the casts and listener calls would fail.
     */
    private void initViews() {
        setTitle(R.string.about_title);

        ((TextView) findViewById(R.id.about_app_version_tv)).setText("Release 1.0");

        findViewById(R.id.about_check_for_updates_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URI is built from getPackageName, so it always points at this app's own
                // listing. Opening it needs an installed app that handles the market scheme.
                ActivityLauncher.startActivity(AboutActivity.this,
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
        findViewById(R.id.tv_about_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyInfoActivity.launch(AboutActivity.this, PrivacyInfoActivity.PRIVACY_POLICY_URL);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initViews();
    }

}
