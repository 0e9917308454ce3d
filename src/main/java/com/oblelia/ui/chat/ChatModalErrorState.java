/*
 * Singleton chat modal state for errors, built through ChatModalState's no-argument constructor so
 * it carries NoneModal.instance and NoneScreenConfig.instance. Every instance equals every other
 * and hashes to one fixed constant.
 */
package com.oblelia.ui.chat;

import com.oblelia.ui.components.modals.NoneModal;

public final class ChatModalErrorState extends ChatModalState {
    public static final ChatModalErrorState INSTANCE;

    static {
        // Loads the default modal before the instance is created
        NoneModal none = NoneModal.instance;
        INSTANCE = new ChatModalErrorState();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatModalErrorState)) {
            return false;
        }
        ChatModalErrorState chatModalErrorState = (ChatModalErrorState) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1698284370;
    }

    @Override
    public final String toString() {
        // Same text as ErrorState's toString, so logs alone cannot tell the two apart; equals can,
        // since each checks for its own final class.
        return "Error";
    }
}
