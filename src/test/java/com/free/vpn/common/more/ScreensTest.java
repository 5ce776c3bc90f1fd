/*
 * Runs the About, privacy and feedback screens under Robolectric. Each test triggers a click or a
 * launch helper and reads the intent the shadow recorded as started. It then builds the target
 * screen from that same intent and checks its title and loaded URL. The intent is therefore the
 * only link between the two halves, so a mismatched extra key shows up as a wrong loaded URL.
 */
package com.free.vpn.common.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The application context; starts made from it are recorded on its own shadow, not on any
     * activity's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aboutShowsVersionAndOpensPolicyAndStorePage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About", about.getActionBar().getTitle().toString());
        assertEquals("Release 1.0", ((TextView) about.findViewById(R.id.about_app_version_tv)).getText().toString());

        about.findViewById(R.id.tv_about_privacy_policy).performClick();
        // getNextStartedActivity removes the oldest recorded start, so the store check below sees
        // only the intent from the second click.
        Intent policy = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyInfoActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(PrivacyInfoActivity.PRIVACY_POLICY_URL, policy.getStringExtra("key_url_bundle"));

        about.findViewById(R.id.about_check_for_updates_layout).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The URI is compared as a raw string, which pins down the exact market URI format.
        assertEquals("market://details?id=com.free.vpn.fastvpn", store.getDataString());
    }

    @Test
    public void privacyScreenLoadsTheGivenUrl() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        PrivacyInfoActivity.launch(about, "https://example.org/terms.html");
        Intent intent = shadowOf(about).getNextStartedActivity();

        // Building the screen from the captured intent makes it read the URL exactly as it would
        // on a real launch.
        Activity privacy = Robolectric.buildActivity(PrivacyInfoActivity.class, intent).setup().get();
        assertEquals("Privacy Policy", privacy.getActionBar().getTitle().toString());
        WebView webView = privacy.findViewById(R.id.web_view);
        assertEquals("https://example.org/terms.html", shadowOf(webView).getLastLoadedUrl());
        // JavaScript and the WebViewClient are both set in WebViewActivity.onCreate, so these
        // checks cover the shared base class.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void feedbackStartsFromTheApplicationInANewTask() {
        // Launching from the application rather than an activity takes ActivityLauncher's NEW_TASK
        // branch, and the start is recorded on the application's shadow.
        FeedbackActivity.launch(app, "https://forms.example/f/123");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // The title comes from FeedbackActivity's override of setupTitle.
        assertEquals("Feedback", feedback.getActionBar().getTitle().toString());
        WebView webView = feedback.findViewById(R.id.web_view);
        assertEquals("https://forms.example/f/123", shadowOf(webView).getLastLoadedUrl());
    }
}
