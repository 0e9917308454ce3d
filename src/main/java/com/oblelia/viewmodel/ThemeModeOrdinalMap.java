package com.oblelia.viewmodel;

import com.oblelia.ui.theme.ThemeMode;

// Ordinal lookup table for switches over ThemeMode.
public abstract class ThemeModeOrdinalMap {
    /**
     * Zero means not mapped, so a switch on it falls to its default branch.
     */
    public static final int[] $SwitchMap$com$poe$ui$theme$ThemeMode;

    static {
        int[] ordinals = new int[ThemeMode.values().length];
        try {
            // If a constant is missing at run time, its entry stays 0 and class loading still
            // succeeds.
            ordinals[ThemeMode.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeMode.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeMode.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$poe$ui$theme$ThemeMode = ordinals;
    }
}
