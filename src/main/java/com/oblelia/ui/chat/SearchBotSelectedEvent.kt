/*
 * Chat event naming the bot picked in search; equality and hashCode depend only on the display
 * name.
 */
package com.oblelia.ui.chat

class SearchBotSelectedEvent(val selectedBotDisplayName: String) : ChatEvent() {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SearchBotSelectedEvent -> false
        selectedBotDisplayName != other.selectedBotDisplayName -> false
        else -> true
    }

    override fun hashCode() = selectedBotDisplayName.hashCode()

    override fun toString() = buildString {
        // The printed label is SearchSelectorBotSelected rather than the class name.
        append("SearchSelectorBotSelected(")
        append("selectedBotDisplayName=")
        append(selectedBotDisplayName)
        append(')')
    }
}
