/*
 * Builds, once at class load, a table from MessageLevel ordinals to switch case numbers: WARNING
 * maps to 1 and ERROR to 2.
 */
package com.oblelia.ui.components;

import android.webkit.ConsoleMessage;

/**
 * Maps console message levels to switch case indices.
 */
public abstract class ConsoleLevelMapping {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        // Other slots stay 0, the default case; for example, ERROR's slot holds 2.
        int[] levels = new int[ConsoleMessage.MessageLevel.values().length];
        // A NoSuchFieldError is swallowed, leaving that slot 0.
        try {
            levels[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = levels;
    }
}
