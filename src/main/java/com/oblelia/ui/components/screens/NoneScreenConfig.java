/*
 * Defines a screen config with one shared instance. Equality depends only on the class, and
 * hashCode is constant to match.
 */
package com.oblelia.ui.components.screens;

public final class NoneScreenConfig extends ScreenConfig
{
    public static final NoneScreenConfig instance;
    
    static {
        // Mask 3 sets the title to null and textStyle to SnackbarDuration.Short.
        instance = new NoneScreenConfig(null, 3);
    }
    
    public NoneScreenConfig(final String s, final int defaults) {
        super(s, defaults);
    }
    
    @Override
    public String toString() {
        return "None";
    }
    
    @Override
    public int hashCode() {
        return -605219920;
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof NoneScreenConfig;
    }
}
