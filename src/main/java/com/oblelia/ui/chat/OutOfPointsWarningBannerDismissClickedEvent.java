/*
 * Singleton chat event: every OutOfPointsWarningBannerDismissClickedEvent equals every other,
 * hashCode is one fixed constant, and toString returns the class name.
 */
package com.oblelia.ui.chat;

public final class OutOfPointsWarningBannerDismissClickedEvent extends ChatEvent {
    public static final OutOfPointsWarningBannerDismissClickedEvent INSTANCE = new OutOfPointsWarningBannerDismissClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutOfPointsWarningBannerDismissClickedEvent)) {
            return false;
        }
        OutOfPointsWarningBannerDismissClickedEvent outOfPointsWarningBannerDismissClickedEvent = (OutOfPointsWarningBannerDismissClickedEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // One constant for all instances keeps hashCode in step with an equals that ignores
        // identity.
        return 1897720780;
    }

    @Override
    public final String toString() {
        return "OutOfPointsWarningBannerDismissClickedEvent";
    }
}
