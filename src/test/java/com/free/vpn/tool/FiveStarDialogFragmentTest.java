/*
 * Drives FiveStarDialogFragment over a real About screen. Setup shows the dialog and idles the
 * main looper so the fragment transaction commits and its view exists. Each test then clicks a
 * star or the close button and advances the paused looper clock to reach any delayed work. Setup
 * reads the stored show count first, which makes the count check relative rather than tied to a
 * starting value of 0.
 */
package com.free.vpn.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.common.more.AboutActivity;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.core.prefs.PreferenceKeys;
import com.free.vpn.fastvpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FiveStarDialogFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AboutActivity activity;
    private FiveStarDialogFragment dialog;
    private int countBefore;

    @Before
    public void showOverAbout() {
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Read before show(), because showing the dialog increments this stored count.
        countBefore = SPUtils.getInstance().getInt(PreferenceKeys.RATING_DIALOG_COUNT_KEY, 0);
        dialog = FiveStarDialogFragment.show(activity, activity.getSupportFragmentManager());
        // Runs the pending fragment commit; until it runs, getView() and getDialog() are not
        // ready.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks up views on the dialog fragment's view, which exists only after setup has idled the
     * looper.
     */
    private ImageView star(int id) {
        return dialog.getView().findViewById(id);
    }

    private void assertDismissed() {
        // Dismissal removes the fragment, so a lookup by the tag that show() uses returns null.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FiveStarDialogFragment"));
    }

    @Test
    public void showingCountsAndStaysOpenOnBack() {
        assertEquals(countBefore + 1, SPUtils.getInstance().getInt(PreferenceKeys.RATING_DIALOG_COUNT_KEY, 0));
        WindowManager.LayoutParams lp = dialog.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.TOP, lp.gravity);
        // For example, a display 1080 pixels wide expects a window 864 pixels wide: 1080 * 8 / 10,
        // using integer division.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels * 8 / 10, lp.width);

        // Back is pressed on the Dialog itself; the dialog still showing afterwards means back
        // does not cancel it.
        dialog.getDialog().onBackPressed();
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void lowStarFillsUpToItAndOpensFeedbackLater() {
        star(R.id.two_call_result_imageView).performClick();
        // The rated flag is stored as soon as a star is tapped, before any delayed step runs.
        assertTrue(SPUtils.getInstance().getBoolean(PreferenceKeys.RATING_DIALOG_KEY));
        assertEquals(R.mipmap.ic_rate_select, shadowOf(star(R.id.one_call_result_imageView).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_rate_select, shadowOf(star(R.id.two_call_result_imageView).getDrawable()).getCreatedFromResId());
        // Stars after the tapped one keep a different image, so the fill stops at star two.
        assertNotEquals(R.mipmap.ic_rate_select, shadowOf(star(R.id.three_call_result_imageView).getDrawable()).getCreatedFromResId());
        // Other stars are disabled after a tap, so a second tap cannot start a second action.
        assertFalse(star(R.id.four_call_result_imageView).isEnabled());

        // The feedback start is posted with a 500 ms delay: at 499 ms nothing has started, and one
        // more millisecond starts it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The start is recorded on the application, so feedback was launched from an application
        // context, which is why NEW_TASK is expected below.
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link", feedback.getStringExtra("key_url_bundle"));
        assertTrue((feedback.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertDismissed();
    }

    @Test
    public void highStarOpensTheStorePageWithAToast() {
        // Four stars count as a high rating, which opens the store page instead of feedback.
        star(R.id.four_call_result_imageView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Recorded on the activity's shadow, unlike the low-star feedback start, which is recorded
        // on the application.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // This is a different package from the one the About screen's store link uses.
        assertEquals("market://details?id=com.vpn.bucks.best.vpn.master", store.getDataString());
        assertEquals("Please give us five stars", ShadowToast.getTextOfLatestToast());
        assertDismissed();
    }

    @Test
    public void closeButtonDismisses() {
        // The close tap dismisses the dialog through a fragment transaction posted to the main
        // looper, so the test idles before checking.
        dialog.getView().findViewById(R.id.star_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertDismissed();
        // Closing opens no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
