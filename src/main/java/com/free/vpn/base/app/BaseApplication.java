/*
 * Keeps the running Application in a static field set during onCreate, so code without a context
 * can reach it; getInstance returns null until onCreate has run.
 */
package com.free.vpn.base.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application; screens that outlive an activity launch from it.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // SPUtils keeps its preferences on the application that Utils holds.
        Utils.init(this);
    }
}
