/*
 * Singleton chat event: every RemixTipsClickedEvent equals every other, hashCode returns a fixed
 * constant consistent with that, and toString gives the class name.
 */
package com.oblelia.ui.chat;

public final class RemixTipsClickedEvent extends ChatEvent {
    public static final RemixTipsClickedEvent INSTANCE = new RemixTipsClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemixTipsClickedEvent)) {
            return false;
        }
        RemixTipsClickedEvent remixTipsClickedEvent = (RemixTipsClickedEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // One constant for all instances keeps hashCode in step with an equals that ignores
        // identity.
        return 2110937603;
    }

    @Override
    public final String toString() {
        return "RemixTipsClickedEvent";
    }
}
