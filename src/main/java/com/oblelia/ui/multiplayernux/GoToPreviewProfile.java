/*
 * Defines a stateless NuxAction that is shared through INSTANCE, where equals holds for any
 * GoToPreviewProfile and the hash is a single constant.
 */
package com.oblelia.ui.multiplayernux;

public final class GoToPreviewProfile implements NuxAction {
    public static final GoToPreviewProfile INSTANCE = new GoToPreviewProfile();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof GoToPreviewProfile) ? false : true;
    }

    public final int hashCode() {
        return 307676900;
    }

    public final String toString() {
        // Having no state, it prints just the class name.
        return "GoToPreviewProfile";
    }
}
