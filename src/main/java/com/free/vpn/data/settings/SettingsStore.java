/*
 * A static helper that writes one boolean setting through the shared SPUtils instance.
 */
package com.free.vpn.data.settings;

import com.blankj.utilcode.util.SPUtils;

/**
 * App settings, kept in SPUtils' default preferences.
 */
public class SettingsStore {

    public static void put(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
