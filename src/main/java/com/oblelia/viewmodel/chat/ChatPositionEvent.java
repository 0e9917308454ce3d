/*
 * Navigation event carrying a single int position, fixed at construction.
 */
package com.oblelia.viewmodel.chat;

public final class ChatPositionEvent implements ChatNavigationEvent {
    public final int position;

    public ChatPositionEvent(int i) {
        this.position = i;
    }
}
