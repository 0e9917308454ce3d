package com.oblelia.ui.chat.appbar;

import androidx.compose.runtime.internal.g_2;

/**
 * Holds one constant created at class load and shared by all callers.
 */
public abstract class AppBarComposables {
    public final static g_2 AppBarTitleContent =
            new g_2(1219836705, ChatAppBarTitle.Instance, false);
}
