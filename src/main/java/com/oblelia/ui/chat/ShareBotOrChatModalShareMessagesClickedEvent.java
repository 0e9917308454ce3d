/*
 * Singleton chat event: every ShareBotOrChatModalShareMessagesClickedEvent equals every other,
 * hashCode is one fixed constant, and toString returns the class name.
 */
package com.oblelia.ui.chat;

public final class ShareBotOrChatModalShareMessagesClickedEvent extends ChatEvent {
    public static final ShareBotOrChatModalShareMessagesClickedEvent INSTANCE = new ShareBotOrChatModalShareMessagesClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareBotOrChatModalShareMessagesClickedEvent)) {
            return false;
        }
        ShareBotOrChatModalShareMessagesClickedEvent shareBotOrChatModalShareMessagesClickedEvent = (ShareBotOrChatModalShareMessagesClickedEvent) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // One constant for all instances keeps hashCode in step with an equals that ignores
        // identity.
        return -1879124155;
    }

    @Override
    public final String toString() {
        return "ShareBotOrChatModalShareMessagesClickedEvent";
    }
}
