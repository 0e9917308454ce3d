package com.oblelia.data.repository

import chat.NoneStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The messages of the open chat in order, and the ids of the messages deleted from it. Every
 * change is handed to [onUpdate]. Reads and changes run on [dispatcher], one at a time.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChatFlowHolder(val onUpdate: (MessageList) -> Unit) {
    val messages = ArrayList<ChatMessage>()

    val messageIds = LinkedHashSet<Long>()

    val emitter: (MessageList) -> Unit
        get() = onUpdate

    val dispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)

    val scope: CoroutineDispatcher
        get() = dispatcher

    val mutex = Mutex()

    /** The holder itself, as the store a chat-state refresh runs its transaction on. */
    val roomDatabase: ChatFlowHolder
        get() = this

    /** Runs [block] on [dispatcher], where the holder's reads and changes run. */
    suspend fun <R> withTransaction(block: suspend () -> R): R = withContext(dispatcher) { block() }

    /**
     * The latest message that matches, or the latest message when [predicate] is null.
     */
    fun findMessage(predicate: ((ChatMessage) -> Boolean)?): ChatMessage? =
        messages.lastOrNull { predicate == null || predicate(it) }

    /** [findMessage] for callers off [dispatcher]: the list may be changing there meanwhile. */
    suspend fun findBy(predicate: (ChatMessage) -> Boolean): ChatMessage? = lastMessage(predicate)

    suspend fun lastMessage(predicate: ((ChatMessage) -> Boolean)?): ChatMessage? = withContext(dispatcher) { findMessage(predicate) }

    fun readState(): List<Long> = messageIds.toList()

    suspend fun messageAppender(deletedMessageIds: List<Long>, message: ChatMessage) {
        MessageAppender(deletedMessageIds, message, this).invoke()
    }

    /**
     * Removes the messages that match.
     */
    suspend fun collectFiltered(predicate: (ChatMessage) -> Boolean) {
        withContext(dispatcher) { RemoveMatchingMessagesLambda(this@ChatFlowHolder, predicate).invoke() }
    }

    suspend fun applyPredicate(predicate: (ChatMessage) -> Boolean) {
        collectFiltered(predicate)
    }

    suspend fun removeMessage(messageId: Long, sender: String) {
        collectFiltered { it.messageId == messageId && it.sender == sender }
    }

    /**
     * Adds a loaded page of earlier messages before the ones held; messages already held are
     * skipped.
     */
    fun addMessages(page: List<MessageModel>) {
        val added = page.filterIsInstance<ChatMessage>().filter { it !in messages }
        messages.addAll(0, added)
        if (added.isNotEmpty()) emitter(BotObjectAdapter)
    }

    /** Reads the held messages. */
    fun <T> read(block: (List<ChatMessage>) -> T): T = block(messages)

    /**
     * Clears the progress status of the sender's latest message once the server has it.
     */
    fun clearTypingIndicator(sender: String) {
        findMessage { it.sender == sender }?.setContent(NoneStatus.INSTANCE)
    }
}

/** The index of the latest chat break, or -1. */
fun List<ChatMessage>.getLastChatBreakIndex(): Int = indexOfLast { it.isChatBreak }

/** The index of [message] in the list, or -1. */
fun List<ChatMessage>.getLastIndex(message: MessageModel?): Int = indexOfLast { it == message }
