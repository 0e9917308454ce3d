package com.oblelia.viewmodel.chat

import android.content.Intent

/** Hands an intent to the chat screen to start for its result ([ChatIntentEvent]). */
internal suspend fun ChatViewModel.sendIntent(intent: Intent) {
    navEventChannel.send(ChatIntentEvent(intent))
}
