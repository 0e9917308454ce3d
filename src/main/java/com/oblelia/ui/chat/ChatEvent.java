package com.oblelia.ui.chat;

/**
 * Abstract and without members; subclasses carry any data and define their own equality.
 */
public abstract class ChatEvent {
    /** An event that confirms an action on the chat's bot (ConfirmEventHandler names the bot first). */
    public abstract static class ConfirmedBotAction extends ChatEvent {
    }

    /** The chat's bot by name and id ([BotNameUiEvent] under the name its senders give it). */
    public static ChatEvent BotNameUiEvent(String botName, long botHandle) {
        return new com.oblelia.ui.chat.BotNameUiEvent(botHandle, botName);
    }

    /** A request to start the chat anew (ChatNewChatDispatcher). */
    public static final class ChatCleanOutUiEvent extends ChatEvent {
    }
}
