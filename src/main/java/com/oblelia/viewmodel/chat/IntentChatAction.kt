/*
 * A navigation event that carries an Android Intent for the chat.
 */
package com.oblelia.viewmodel.chat

import android.content.Intent

class IntentChat(val intent: Intent) : ChatNavigationEvent
