/*
 * Builds at class load a table that maps the BannerStyle ordinal of warning to 1 and of base to 2.
 */
package com.oblelia.ui.message;

import apimodel.BannerStyle;

// Ordinal-to-case lookup table for switches over BannerStyle.
public abstract class BannerStyleSwitchMap {
    public static final int[] $SwitchMap$apimodel$BannerStyle;

    static {
        int[] is = new int[BannerStyle.values().length];
        try {
            // NoSuchFieldError is caught, so a constant missing at run time leaves its slot at 0.
            is[BannerStyle.warning.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BannerStyle.base.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$apimodel$BannerStyle = is;
    }
}
