/*
 * Singleton chat event: every CreatorsClickedEvent equals every other, hashCode returns a fixed
 * constant consistent with that, and toString gives the class name.
 */
package com.oblelia.ui.chat;

public final class CreatorsClickedEvent extends ChatEvent {
    public static final CreatorsClickedEvent INSTANCE = new CreatorsClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatorsClickedEvent)) {
            return false;
        }
        CreatorsClickedEvent creatorsClickedEvent = (CreatorsClickedEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // One constant for all instances keeps hashCode in step with an equals that ignores
        // identity.
        return -814804565;
    }

    @Override
    public final String toString() {
        return "CreatorsClickedEvent";
    }
}
