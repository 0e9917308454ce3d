/*
 * Maps each AppTheme constant's ordinal to a case number, LIGHT 1, DARK 2 and SYSTEM 3, for
 * switches over the app theme.
 */
package com.oblelia.viewmodel;

import com.oblelia.ui.theme.AppTheme;

// Ordinal lookup table for switches over ThemeMode.
public abstract class ThemeModeOrdinalMap {
    public static final int[] $SwitchMap$com$poe$ui$theme$ThemeMode;

    static {
        int[] ordinals = new int[AppTheme.values().length];
        // A constant absent at runtime leaves its slot at 0, so the switch falls to its default
        // branch.
        try {
            ordinals[AppTheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppTheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppTheme.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$poe$ui$theme$ThemeMode = ordinals;
    }
}
