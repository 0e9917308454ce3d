/*
 * Defines a stateless NuxAction that is shared through INSTANCE, with equals true for any
 * GoToEditProfilePicture and hashCode returning one constant.
 */
package com.oblelia.ui.multiplayernux;

public final class GoToEditProfilePicture implements NuxAction {
    public static final GoToEditProfilePicture INSTANCE = new GoToEditProfilePicture();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof GoToEditProfilePicture) ? false : true;
    }

    public final int hashCode() {
        return -1838687134;
    }

    public final String toString() {
        // Having no state, it prints only the class name.
        return "GoToEditProfilePicture";
    }
}
