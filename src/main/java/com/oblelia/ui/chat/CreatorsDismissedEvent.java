/*
 * Singleton chat event: every CreatorsDismissedEvent equals every other, hashCode returns a fixed
 * constant consistent with that, and toString gives the class name.
 */
package com.oblelia.ui.chat;

public final class CreatorsDismissedEvent extends ChatEvent {
    public static final CreatorsDismissedEvent INSTANCE = new CreatorsDismissedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorsDismissedEvent)) {
            return false;
        }
        CreatorsDismissedEvent creatorsDismissedEvent = (CreatorsDismissedEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // One constant for all instances keeps hashCode in step with an equals that ignores
        // identity.
        return -1445789591;
    }

    @Override
    public final String toString() {
        return "CreatorsDismissedEvent";
    }
}
