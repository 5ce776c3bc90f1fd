package com.free.vpn.base.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.free.vpn.base.util.ActivityLauncher;
import com.free.vpn.core.R;

/**
 * Sends the user to a package's store page and asks for five stars there.
 */
public class RatingGuideToast {

    public static void go(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        ActivityLauncher.startActivity(activity, intent);
        Toast.makeText(activity, R.string.rating_guide_toast, Toast.LENGTH_LONG).show();
    }
}
