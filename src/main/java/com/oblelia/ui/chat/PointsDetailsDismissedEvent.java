/*
 * Stateless chat event whose single INSTANCE is made in the static initializer; equals is
 * identity, so compare against INSTANCE.
 */
package com.oblelia.ui.chat;

public final class PointsDetailsDismissedEvent extends ChatEvent {
    public static final PointsDetailsDismissedEvent INSTANCE;

    static {
        PointsDetailsDismissedEvent pointsDetailsDismissedEvent = new PointsDetailsDismissedEvent();
        INSTANCE = pointsDetailsDismissedEvent;
    }
}
