/*
 * Stateless ChatEvent with no fields, shared through one INSTANCE.
 */
package com.oblelia.ui.chat;

public final class ChatEmptyState extends ChatEvent {
    public final static ChatEmptyState INSTANCE = new ChatEmptyState();
}
