/*
 * Marker interface with no methods, implemented here by ChatListKeyedItem.
 */
package com.oblelia.ui.chat.list;

public interface ChatListKey {}
