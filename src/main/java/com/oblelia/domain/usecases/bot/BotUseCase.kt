package com.oblelia.domain.usecases.bot

/**
 * Reads bot mentions out of the composer's text. The chat screen knows it as BotMentionParser.
 */
class BotUseCase {
    /**
     * A mention is being typed when the text ends in "@" followed by a handle with no white space
     * in it, and the "@" starts the text or follows white space.
     */
    fun parse(text: CharSequence): SearchState {
        val at = text.lastIndexOf('@')
        if (at >= 0 && (at == 0 || text[at - 1].isWhitespace())) {
            val term = text.substring(at + 1)
            if (term.none { it.isWhitespace() }) return ActiveSearch(term)
        }
        return InactiveSearch(text.toString())
    }
}

typealias BotMentionParser = BotUseCase
