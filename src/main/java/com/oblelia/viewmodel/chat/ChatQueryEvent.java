/*
 * Navigation event carrying a single query string, fixed at construction.
 */
package com.oblelia.viewmodel.chat;

public final class ChatQueryEvent implements ChatNavigationEvent {
    public final String query;

    public ChatQueryEvent(String str) {
        this.query = str;
    }
}
