package com.oblelia.ui.components.screens;

import androidx.compose.material3.SnackbarDuration;

public abstract class ScreenConfig
{
    public final String title;
    public final SnackbarDuration textStyle;
    
    // Each set bit of defaults replaces the matching value with its default.
    public ScreenConfig(String title, final int defaults) {
        // textStyle has no argument: it is SnackbarDuration.Short when bit 2 is set and null otherwise.
        final SnackbarDuration textStyle = (defaults & 2) != 0 ? SnackbarDuration.Short : null;
        // Bit 1 discards the passed title and leaves null.
        final String titleValue = (defaults & 1) != 0 ? null : title;
        this.title = titleValue;
        this.textStyle = textStyle;
    }
}
