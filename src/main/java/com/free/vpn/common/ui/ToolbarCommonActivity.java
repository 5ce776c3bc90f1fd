package com.free.vpn.common.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base screen: the theme's action bar shows the title that setTitle gives, and dialog
 * fragments can be shown over it.
 */
public class ToolbarCommonActivity extends FragmentActivity {
}
