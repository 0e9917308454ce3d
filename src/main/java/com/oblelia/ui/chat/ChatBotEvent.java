/*
 * Marker interface without methods, implemented by BotIdentifiedEvent.
 */
package com.oblelia.ui.chat;

public interface ChatBotEvent {
}
