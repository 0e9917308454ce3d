/*
 * Empty marker interface that the chat navigation event classes implement.
 */
package com.oblelia.viewmodel.chat;

public interface ChatNavigationEvent {
}
