/*
 * Empty base type that the chat list's item variants extend; it declares nothing.
 */
package com.oblelia.ui.chat.list;

public abstract class ChatListItem {
}
