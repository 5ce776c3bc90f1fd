/*
 * Preference key strings for the rating dialog, read and written through SPUtils' default
 * preferences by the dialog and its tests.
 */
package com.free.vpn.core.prefs;

public class PreferenceKeys {

    /** True once the user has tapped a star in the rating dialog. */
    public static final String RATING_DIALOG_KEY = "rating_dialog";

    /** How many times the rating dialog has been shown. */
    public static final String RATING_DIALOG_COUNT_KEY = "rating_dialog_count";
}
