package com.oblelia.ui.ratingprompt

import app.graphql.schema.ChatNotice

/**
 * The rating pre-prompt of the chat screen: whether it shows, and the notice that asked for it
 * (read back when the prompt is accepted or dismissed). The chat state holds it under the name
 * RatingPrePromptUiState and the screen reads it as [shouldShow].
 */
data class RatingPromptState(val isVisible: Boolean = false, val source: ChatNotice? = null) {
    val shouldShow: Boolean get() = isVisible
}

typealias RatingPrePromptUiState = RatingPromptState
