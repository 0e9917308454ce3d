/*
 * Singleton chat modal state for loading, built through ChatModalState's no-argument constructor
 * so it carries NoneModal.instance and NoneScreenConfig.instance. Every instance equals every
 * other and hashes to one fixed constant.
 */
package com.oblelia.ui.chat;

import com.oblelia.ui.components.modals.NoneModal;

public final class ChatModalLoadingState extends ChatModalState {
    public static final ChatModalLoadingState INSTANCE;

    static {
        // Loads the default modal before the instance is created
        NoneModal none = NoneModal.instance;
        INSTANCE = new ChatModalLoadingState();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatModalLoadingState)) {
            return false;
        }
        ChatModalLoadingState chatModalLoadingState = (ChatModalLoadingState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1851931234;
    }

    @Override
    public final String toString() {
        // Same text as LoadingState's toString, so logs alone cannot tell the two apart; equals
        // can, since each checks for its own final class.
        return "Loading";
    }
}
