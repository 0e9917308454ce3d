/*
 * Stateless chat event with one shared INSTANCE, compared by identity.
 */
package com.oblelia.ui.chat;

public final class ShareModalDismissedEvent extends ChatEvent {
    public static final ShareModalDismissedEvent INSTANCE = new ShareModalDismissedEvent();
}
