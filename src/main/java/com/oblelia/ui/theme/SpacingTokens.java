/*
 * Two fixed spacing values, 12 and 32, assigned once at class load.
 */
package com.oblelia.ui.theme;

public abstract class SpacingTokens {
    public static final float small;
    public static final float large;

    static {
        small = 12;
        large = 32;
    }
}
