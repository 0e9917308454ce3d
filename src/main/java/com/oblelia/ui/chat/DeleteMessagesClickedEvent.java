/*
 * Chat event with no fields or shared instance; each object equals only itself.
 */
package com.oblelia.ui.chat;

public final class DeleteMessagesClickedEvent extends ChatEvent {
}
