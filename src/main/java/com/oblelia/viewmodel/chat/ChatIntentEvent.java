/*
 * Navigation event that wraps one Android Intent, fixed at construction.
 */
package com.oblelia.viewmodel.chat;

import android.content.Intent;

public final class ChatIntentEvent implements ChatNavigationEvent {
    public final Intent intent;

    public ChatIntentEvent(Intent intent) {
        this.intent = intent;
    }
}
