package com.oblelia.viewmodel.chat

import android.content.Context
import androidx.paging.PagingSource
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatDataSource
import com.oblelia.data.repository.ChatPagerFactory
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.SendAction
import com.oblelia.data.repository.LatestMessageAdded
import com.oblelia.data.repository.MessageAction
import com.oblelia.data.repository.MessageChangedUpdate
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.MessageQuery
import com.oblelia.data.repository.MessagesRepositoryImpl
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import outbox.OutgoingMessage
import poe.graphql.MessageCancelMutation

// The calls ChatViewModel makes on its ChatDataSource beyond the interface's own members, written
// over those members. A member of the same name on ChatDataSource (or its implementation's type)
// takes precedence over these.

/** The per-source state these calls keep: the chat's bot, the sent-callback, the known messages. */
private class ChatDataSourceState {
    var onMessageSent: (() -> Unit)? = null
    val messages = ArrayList<MessageModel>()
    val updates = MutableSharedFlow<MessageAction>(extraBufferCapacity = 16)
}

private val states = WeakHashMap<ChatDataSource, ChatDataSourceState>()

private val ChatDataSource.chatState: ChatDataSourceState
    get() = synchronized(states) { states.getOrPut(this) { ChatDataSourceState() } }

var ChatDataSource.onMessageSent: (() -> Unit)?
    get() = chatState.onMessageSent
    set(value) {
        chatState.onMessageSent = value
    }

/** Changes of the open chat's message list: those made here and those the repository's message holder hands on. */
val ChatDataSource.messageUpdates: Flow<MessageAction>
    get() = (this as? MessagesRepositoryImpl)?.let { merge(chatState.updates, it.messageEvents.filterIsInstance<MessageAction>()) } ?: chatState.updates

/** Names of bots whose message price changed; none are reported over this interface. */
val ChatDataSource.botPriceUpdates: Flow<String>
    get() = emptyFlow()

fun ChatDataSource.updateBot(newBot: ChatBotModel) {
    bot = newBot
}

/** The newest message of the open chat, fetched and remembered. */
suspend fun ChatDataSource.getLastMessage(): MessageModel? {
    val message = fetchRecentMessages() ?: return chatState.messages.lastOrNull()
    remember(message)
    return message
}

private fun ChatDataSource.remember(message: MessageModel) {
    val messages = chatState.messages
    synchronized(messages) {
        val index = messages.indexOfFirst { it.messageId == message.messageId }
        if (index == -1) messages.add(message) else messages[index] = message
    }
}

/** The open chat's messages (the repository's message holder's, else those known here), oldest first. */
class ChatMessageStore internal constructor(private val messages: List<MessageModel>) {
    fun getAllMessages(): List<MessageModel> = synchronized(messages) { messages.toList() }

    fun count(query: MessageQuery): Int = when (query) {
        MessageQuery.ALL -> synchronized(messages) { messages.size }
    }
}

fun ChatDataSource.messageStore(): ChatMessageStore =
    ChatMessageStore((this as? MessagesRepositoryImpl)?.messageStore?.messages ?: chatState.messages)

/** Fetches the newest message again; [force] also syncs the message lengths first. */
suspend fun ChatDataSource.refreshLatestMessages(force: Boolean) {
    if (force) {
        syncMessageLength()
    }
    val message = getLastMessage() ?: return
    chatState.updates.tryEmit(MessageChangedUpdate(message))
}

/** Starts the open chat's message subscriptions in [scope], forgetting the previous chat's messages. */
suspend fun ChatDataSource.observeChat(scope: CoroutineScope) {
    chatState.messages.let { synchronized(it) { it.clear() } }
    observeMessageEvents(scope)
}

/**
 * The chat's page source (ChatPagerFactory): pages counted back from the end, each earlier page
 * fetched from the server when the store does not hold it yet. [onPageLoaded] runs before a reload.
 */
fun ChatDataSource.createPagingSource(messagesEmptyState: SetBooleanStateLambda, onPageLoaded: suspend () -> Unit): PagingSource<Int, MessageModel> {
    val repo = this as MessagesRepositoryImpl
    val source = ChatPagerFactory(repo, messagesEmptyState)()
    // A message added at the end of the repository's list is picked up by loading again (the
    // view model invalidates the source for every other change). The watch runs in the
    // emitting thread: a watch resumed later could find the event already pushed out of
    // the flow's small buffer by the updates after it, and the list would never reload.
    val added = GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { repo.messageEventsFlow.first { it is LatestMessageAdded }; onPageLoaded(); source.invalidate() }
    source.registerInvalidatedCallback { added.cancel() }
    @Suppress("UNCHECKED_CAST")
    return source as PagingSource<Int, MessageModel>
}

/** The bot's introduction, shown as its message before the chat's first one; none when empty. */
fun ChatDataSource.getWelcomeMessage(introductionMessage: String, nickname: String): MessageModel? =
    if (introductionMessage.isBlank()) null else LocalChatMessage(introductionMessage, nickname, isHuman = false)

/** Sends [text] from the viewer to the chat's bot, or to [senderBot] when one is mentioned. */
suspend fun ChatDataSource.sendMessage(
    text: String,
    attachments: List<Attachment>,
    source: MessageSource?,
    senderBot: SenderBotInfoModel?,
): Boolean {
    val sent = sendHumanMessage(text, attachments, source ?: MessageSource(SourceType.chat_input), senderBot) == true
    val message = getLastMessage()
    chatState.updates.tryEmit(MessageChangedUpdate(message))
    onMessageSent?.invoke()
    return sent
}

suspend fun ChatDataSource.sendPendingMessage(message: OutgoingMessage): Boolean =
    sendMessage(message.text, message.attachments, message.source, null)

/**
 * Sends a message again as its recovery action says: a finished bot reply is made again
 * (MessageRegenerateMutation), any other message is sent again with its source.
 */
suspend fun ChatDataSource.resendMessage(message: MessageModel, retryData: MessageSource?, source: MessageSource?) {
    if (this is MessagesRepositoryImpl && (message as? ChatMessage)?.recoveryAction == SendAction.REGENERATE_BOT_RESPONSE) {
        regenerateMessage(message)
        return
    }
    sendChatMessage(message, source ?: retryData ?: MessageSource(SourceType.chat_input))
}

/** Drops the given messages from the list. */
suspend fun ChatDataSource.deleteMessages(messageIds: List<Long>) {
    val messages = chatState.messages
    // The repository's message holder has the open chat's messages; other sources the ones known here.
    val held = (this as? MessagesRepositoryImpl)?.let { repo -> withContext(repo.messageStore.dispatcher) { repo.messageStore.read { it.toList() } } }
        ?: synchronized(messages) { messages.toList() }
    val deleted = held.filter { it.messageId in messageIds }
    if (deleted.isNotEmpty() && !deleteMessages(deleted.toSet())) return
    synchronized(messages) { messages.removeAll { it.messageId in messageIds } }
    chatState.updates.tryEmit(MessageChangedUpdate(null))
}

/** Stops a bot's reply where it is: the server keeps the text shown so far (MessageCancelMutation). */
suspend fun ChatDataSource.cancelMessage(message: MessageModel) {
    if (this is MessagesRepositoryImpl) {
        val length = message.getText().length
        apolloClient.mutate(MessageCancelMutation(length, message.messageId, length), "MessagesRepositoryImpl", false)
        chatState.updates.tryEmit(MessageChangedUpdate(message))
        return
    }
    val messages = chatState.messages
    synchronized(messages) { messages.removeAll { it.messageId == message.messageId } }
    chatState.updates.tryEmit(MessageChangedUpdate(null))
}

suspend fun ChatDataSource.performAction(action: Any) {
    chatState.updates.tryEmit(MessageChangedUpdate(null))
}

suspend fun ChatDataSource.renameBot(botId: Long, name: String) {
    val current = bot
    if (current != null && current.botId == botId) {
        current.displayName = name
    }
    updateBotDisplayName(botId, name)
}

suspend fun ChatDataSource.openMessage(context: Context, messageId: Long, highlight: Boolean) {
    fetchMessageById(messageId)?.let { remember(it) }
}

/**
 * A message made on the device before the server knows it: the viewer's message being sent, or a
 * bot's introduction.
 */
private class LocalChatMessage(
    private val text: String,
    override val sender: String,
    override val isHuman: Boolean,
) : MessageModel {
    override val messageId: Long = -System.nanoTime()
    override val isCommand: Boolean = false
    override val isChatBreak: Boolean = false
    override val isBotMessage: Boolean = !isHuman
    override val isOptimistic: Boolean = isHuman
    override val isIncomplete: Boolean = isHuman
    private var state: app.graphql.schema.GenerationStatus? = null

    override fun getText(): String = text

    override fun getPreview(): String = text

    override fun getState(): app.graphql.schema.GenerationStatus = state ?: if (isHuman) app.graphql.schema.GenerationStatus.incomplete else app.graphql.schema.GenerationStatus.complete

    override fun setState(state: app.graphql.schema.GenerationStatus) {
        this.state = state
    }
}
