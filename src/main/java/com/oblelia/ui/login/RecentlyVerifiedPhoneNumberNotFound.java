/*
 * Defines a stateless LoginEvent that is used through the shared INSTANCE, so any two instances
 * compare equal and each prints as the class name.
 */
package com.oblelia.ui.login;

import com.oblelia.viewmodel.login.LoginEvent;

public final class RecentlyVerifiedPhoneNumberNotFound implements LoginEvent {
    public static final RecentlyVerifiedPhoneNumberNotFound INSTANCE = new RecentlyVerifiedPhoneNumberNotFound();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof RecentlyVerifiedPhoneNumberNotFound) ? false : true;
    }

    public final int hashCode() {
        // Returns a fixed constant, which stays consistent with equals because every instance is
        // equal.
        return -1834418770;
    }

    public final String toString() {
        return "RecentlyVerifiedPhoneNumberNotFound";
    }
}
