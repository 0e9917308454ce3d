/*
 * Singleton chat event: every OutOfPointsWarningBannerSeeDetailsClickedEvent equals every other,
 * hashCode is one fixed constant, and toString returns the class name.
 */
package com.oblelia.ui.chat;

public final class OutOfPointsWarningBannerSeeDetailsClickedEvent extends ChatEvent {
    public static final OutOfPointsWarningBannerSeeDetailsClickedEvent INSTANCE = new OutOfPointsWarningBannerSeeDetailsClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutOfPointsWarningBannerSeeDetailsClickedEvent)) {
            return false;
        }
        OutOfPointsWarningBannerSeeDetailsClickedEvent outOfPointsWarningBannerSeeDetailsClickedEvent = (OutOfPointsWarningBannerSeeDetailsClickedEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // One constant for all instances keeps hashCode in step with an equals that ignores
        // identity.
        return -227322125;
    }

    @Override
    public final String toString() {
        return "OutOfPointsWarningBannerSeeDetailsClickedEvent";
    }
}
