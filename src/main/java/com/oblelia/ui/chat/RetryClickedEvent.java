/*
 * Stateless chat event; its one INSTANCE is set in the static initializer and compared by
 * identity.
 */
package com.oblelia.ui.chat;

public final class RetryClickedEvent extends ChatEvent {
    public static final RetryClickedEvent INSTANCE;

    static {
        RetryClickedEvent retryClickedEvent = new RetryClickedEvent();
        INSTANCE = retryClickedEvent;
    }
}
