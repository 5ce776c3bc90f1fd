/*
 * Wraps Context.startActivity so that callers holding any kind of context can start a screen.
 */
package com.free.vpn.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {

    /**
     * Starts the intent from any context; one that is no Activity needs a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // The flag is added to the caller's own intent, so it stays set after the call;
            // Android refuses a start from a non-Activity context without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
