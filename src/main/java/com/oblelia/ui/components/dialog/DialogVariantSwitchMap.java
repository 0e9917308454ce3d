/*
 * Builds a lookup table from ImageSource ordinals to case numbers: CAMERA maps to 1, PHOTOS to 2,
 * and any other constant stays 0.
 */
package com.oblelia.ui.components.dialog;

public abstract class DialogVariantSwitchMap
{
    public static final int[] $SwitchMap$com$poe$ui$components$dialog$ImageSource;

    static
    {
        final int[] ordinals = new int[ImageSource.values().length];
        // Each assignment has its own try, so a constant that can't be resolved at runtime keeps 0
        // and class initialization still finishes.
        try {
            ordinals[ImageSource.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageSource.PHOTOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$poe$ui$components$dialog$ImageSource = ordinals;
    }
}
