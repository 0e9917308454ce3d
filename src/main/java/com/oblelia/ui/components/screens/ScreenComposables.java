package com.oblelia.ui.components.screens;

import androidx.compose.runtime.internal.g_2;

public abstract class ScreenComposables
{
    public static final g_2 screenContentA;
    public static final g_2 screenContentB;
    
    static {
        final ScreenScaffoldContent instance = ScreenScaffoldContent.instance;
        // Both entries are created once at class load, and each wraps a different content
        // singleton under its own key.
        screenContentA = new g_2(1858193641, instance, false);
        final ScreenEmptyContent instance2 = ScreenEmptyContent.instance;
        screenContentB = new g_2(1841586444, instance2, false);
    }
}
