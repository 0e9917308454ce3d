/*
 * Fetches the rating pre-prompt for the given bot state when a chat notice is present. A null
 * notice skips the fetch entirely.
 */
package com.oblelia.viewmodel.chat

import app.graphql.schema.BotStateScalar
import app.graphql.schema.ChatNotice

internal suspend fun ChatViewModel.ratingPromptCoroutine(source: ChatNotice?, state: BotStateScalar) {
    // Check for rating pre-prompt.
    source?.let { chatNotice ->
        ratingPrePromptRepository.fetchRatingPrePrompt(
            state = state,
            source = chatNotice
        )
    }
}
