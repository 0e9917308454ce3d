package com.oblelia.viewmodel.chat

import app.graphql.schema.AnnouncementType
import com.oblelia.data.repository.ChatSession
import com.oblelia.data.repository.MessageModel
import com.oblelia.domain.usecases.navigation.GetDeepLinkInfoUseCase
import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.Job

// The names the view model's first-commit pieces (SelectionCheckAction, HandleDeepLink,
// BotResponseHandler, UpdateTaggedMessagesCoroutine, ...) give members ChatViewModel declares
// under other names.

internal fun ChatViewModel.getCurrentState(): ChatSuccessState? = currentState

/** The open chat's message list. */
val ChatViewModel.messagesPager: ChatSession?
    get() = chatSession

/** The source factory, invalidated to reload the list. */
val ChatSession.dataSource
    get() = pagingSourceFactory

val ChatViewModel.navigationUseCase: GetDeepLinkInfoUseCase
    get() = getDeepLinkInfoUseCase

/** The viewer's announcement the chat shows (a compute-points warning among them). */
internal val ChatSuccessState.pointsWarning: AnnouncementType?
    get() = announcement

internal fun ChatViewModel.setPointsWarning(announcement: AnnouncementType?) = setAnnouncement(announcement)

/** The selection with the message [message] pairs with added. */
internal suspend fun ChatViewModel.findNextMessage(message: MessageModel): Set<MessageModel> =
    selectionWithPairedMessage(message)

/** The view model's message for the user, a string resource the chat screen shows as a toast. */
typealias BotImageInfoFragment = ChatPositionEvent

/** Called once with the chat the next send creates. */
var com.oblelia.data.repository.MessagesRepositoryImpl.chatCreatedCallback: ((com.oblelia.data.model.chat.ChatModel) -> Unit)?
    get() = onChatCreated
    set(value) {
        onChatCreated = value
    }

/** The job loading the open chat (an opened chat's load runs in it too). */
var ChatViewModel.botRequestJob: Job?
    get() = botSyncJob
    set(value) {
        botSyncJob = value
    }

/** Loads the chat [chatId] (the held model, else the server's) into the open chat. */
internal suspend fun ChatViewModel.loadChatMessages(chatId: Long) {
    chatModelRepository.getChat(chatId)?.let { launchChatBlock(it) }
}
