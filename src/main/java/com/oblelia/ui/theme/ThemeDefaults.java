/*
 * Holds one pk instance, built at class load and shared by every reader.
 */
package com.oblelia.ui.theme;

import androidx.compose.material3.pk;

public abstract class ThemeDefaults {
    public static final pk materialDefaults = new pk();
}
