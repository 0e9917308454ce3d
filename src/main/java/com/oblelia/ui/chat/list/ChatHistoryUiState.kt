package com.oblelia.ui.chat.list

import androidx.paging.PagingData
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.base.UiState
import com.oblelia.ui.bot.PelviVelState
import kotlinx.coroutines.flow.Flow

/**
 * botChatItemsFlow and pelviVelState may be null, so consumers must handle their absence.
 */
internal data class ChatHistoryUiState(
    val screenLoadingState: UiState,
    val allChatItemsFlow: Flow<PagingData<ChatItemModel>>,
    val botChatItemsFlow: Flow<PagingData<ChatItemModel>>?,
    val pelviVelState: PelviVelState?
)
