/*
 * Holds mentioned bot models; toString labels them as UiState.
 */
package com.oblelia.ui.message

data class MentionedBotsState(val mentionedBotModels: List<Any?>) {
    override fun toString(): String = "UiState(mentionedBotModels=$mentionedBotModels)"
}
