/*
 * Backs a chat history screen with two paged chat lists: all chats, built at construction, and one
 * chat's list, built by selectChat. Both flows are cached in viewModelScope and published through
 * uiState. While alive, it follows the repository's chat list updates, and as a lifecycle observer
 * it pauses and resumes them. handleEvent maps list item events to reloads, range handling or a
 * log action.
 */
package com.oblelia.viewmodel.chat

import actions.ActionType as LogEvent
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.repository.ChatsPagingInfo
import com.oblelia.data.repository.ChatsRepository
import com.oblelia.data.repository.ChatsRepositoryImpl
import com.oblelia.ui.base.LoadingState
import com.oblelia.ui.chat.list.ChatHistoryUiState
import com.oblelia.ui.chat.list.ChatListEmptyItem
import com.oblelia.ui.chat.list.ChatListErrorItem
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.chat.list.ChatListKey
import com.oblelia.ui.chat.list.ChatListRangeItem
import com.oblelia.data.model.bot.toPelviVelState as toUi
import logging.i
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ChatHistoryViewModel(
    internal val chatsRepository: ChatsRepository,
    private val chatBotModelRepository: ChatBotModelRepository,
    private val logSender: LogSender
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Last id given to selectChat, and null before the first call.
     */
    internal var chatId: Long? = null
    /**
     * Null until selectChat builds a pager, and handleEvent's safe calls skip it until then.
     */
    internal var chatPager: ChatsPagingInfo? = null

    /**
     * Must stay above _uiState, because property initializers run in order and the initial state
     * reads this pager's flow.
     */
    internal val allChatsPager = chatsRepository.createPager()
    /**
     * A Channel is rendezvous by default, so a send suspends until a collector of eventFlow takes
     * the key.
     */
    internal val events = Channel<ChatListKey>()

    /**
     * If there are several collectors, each key reaches only one of them.
     */
    val eventFlow: Flow<ChatListKey> = events.receiveAsFlow()

    private val _uiState = MutableStateFlow(
        ChatHistoryUiState(
            screenLoadingState = LoadingState.INSTANCE,
            allChatItemsFlow = allChatsPager.pager.flow
                .cachedIn(viewModelScope),
            botChatItemsFlow = null,
            pelviVelState = null
        )
    )

    /**
     * transformLatest cancels the block for an update when a newer update arrives, and collection
     * ends when viewModelScope is cleared.
     */
    init {
        (chatsRepository as ChatsRepositoryImpl).chatListUpdates
            .transformLatest(ClearPagingOnUserChange(this))
            .launchIn(viewModelScope)
    }

    private var isResumed = false

    override fun onPause(owner: LifecycleOwner) {
        AppLogger.i(TAG) { "onPause called" }
        (chatsRepository as ChatsRepositoryImpl).pauseUpdates(null)
        if (isResumed) {
            isResumed = false
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        AppLogger.i(TAG) { "onResume called" }
        isResumed = true
        (chatsRepository as ChatsRepositoryImpl).resumeUpdates(null)
    }

    internal val uiState: StateFlow<ChatHistoryUiState> = _uiState

    /**
     * Returns true for the three handled kinds and false for any other. For a range item it
     * returns before the launched work finishes.
     */
    fun handleEvent(context: Context, event: ChatListItem): Boolean {
        when (event) {
            ChatListEmptyItem.INSTANCE -> {
                // Reload the list of all chats and, if one is open, the filtered list
                allChatsPager.factory.invalidate()
                chatPager?.factory?.invalidate()
            }
            is ChatListRangeItem -> viewModelScope.launch { handleChatListRange(event, context) }
            is ChatListErrorItem -> {
                logSender.logAction(LogEvent.clear_chat_history_page_filter, chatId)
            }

            else -> {
                return false
            }
        }
        return true
    }

    fun selectChat(chatId: Long) {
        // Runs only for a new id: selecting chat 7 twice builds one pager.
        if (this.chatId == null || this.chatId != chatId) {
            this.chatId = chatId
            val bot = chatBotModelRepository.getBotById(chatId) ?: return
            val currentState = _uiState.value
            val pager = chatsRepository.createPager(chatId = chatId)
            this.chatPager = pager

            // The loading state and the all-chats flow carry over, so collectors of the all-chats
            // list keep the same cached flow.
            _uiState.value = ChatHistoryUiState(
                screenLoadingState = currentState.screenLoadingState,
                allChatItemsFlow = currentState.allChatItemsFlow,
                botChatItemsFlow = pager.pager.flow.cachedIn(viewModelScope),
                pelviVelState = bot.toUi()
            )
        }
    }

    companion object {
        private const val TAG = "ChatHistoryViewModel"
    }
}
