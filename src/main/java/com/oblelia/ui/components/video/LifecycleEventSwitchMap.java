/*
 * Builds a lookup table from Lifecycle.Event ordinals to case numbers: ON_PAUSE maps to 1,
 * ON_RESUME to 2, ON_STOP to 3, and every other event stays 0.
 */
package com.oblelia.ui.components.video;

public abstract class LifecycleEventSwitchMap
{
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        final int[] ordinals = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // Each assignment has its own try, so an event constant that can't be resolved at runtime
        // keeps 0 instead of failing class initialization.
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
