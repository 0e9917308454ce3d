/*
 * Stateless chat event whose single INSTANCE is made in the static initializer; compare against
 * INSTANCE by identity.
 */
package com.oblelia.ui.chat;

public final class PointsDetailsShownEvent extends ChatEvent {
    public static final PointsDetailsShownEvent INSTANCE;

    static {
        PointsDetailsShownEvent pointsDetailsShownEvent = new PointsDetailsShownEvent();
        INSTANCE = pointsDetailsShownEvent;
    }
}
