package com.oblelia.viewmodel.chat

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.NamedItemEvent
import kotlinx.coroutines.flow.update
import poe.graphql.BotQuery

/** Whether the chat's bot can be removed from the viewer's list (CanRemoveFromBotListCheck's answer). */
internal fun ChatViewModel.setCanRemoveFromBotList(canRemove: Boolean) {
    _uiState.update { if (it is ChatSuccessState) it.copy(canRemoveFromBotList = canRemove) else it }
}

/** Shows (for the chat's bot) or hides the chat's edit-bot page. */
internal fun ChatViewModel.showEditBotWebView(show: Boolean) {
    _uiState.update {
        if (it is ChatSuccessState) it.copy(showEditBotWebView = show, botToEditDisplayName = if (show) it.pelviVelState.displayName else null) else it
    }
}

/**
 * The edit-bot page saved the bot ([NamedItemEvent]: the name it was opened for, the name it
 * gives now, its status message): the page closes and the bot is fetched again, which updates the
 * held bot the chat shows.
 */
internal suspend fun ChatViewModel.onBotEdited(event: NamedItemEvent) {
    showEditBotWebView(false)
    graphQLUtil.query2(BotQuery(event.displayName, null), FetchPolicy.NetworkOnly, "ChatViewModel", true, false)
        .getOrNull()?.bot?.botFragment?.let { chatBotModelRepository.toChatBotModel(it) }
}
