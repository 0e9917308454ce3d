package com.oblelia.viewmodel.chat

import app.graphql.schema.ChatErrorCode

// The chat screen's navigation arguments as ChatViewModel.loadNavArguments parses them: a new chat
// with a bot, or an existing chat by id. InvalidNavigationArguments stands for anything else.

/** Arguments that name a chat to open. */
sealed class ChatNavigationArguments : ChatNavigationResult() {
    abstract val botName: String
}

/** emptyChat=true: a new chat with the bot, perhaps with a draft to send and an invite code. */
data class NewChatNavigationArguments(
    override val botName: String,
    val draftMessageKey: Int?,
    val source: ChatErrorCode?,
    val inviteCode: String?,
) : ChatNavigationArguments()

/** A chat that exists, by its id. */
data class ExistingChatNavigationArguments(
    override val botName: String,
    val chatId: Long,
) : ChatNavigationArguments()
