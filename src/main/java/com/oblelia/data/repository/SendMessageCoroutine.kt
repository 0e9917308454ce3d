package com.oblelia.data.repository

import kotlinx.coroutines.withContext

class SendMessageCoroutine(
    private val message: MessageModel,
    private val messagesRepository: MessagesRepositoryImpl,
) {
    suspend fun invoke() {
        val database = messagesRepository.database
        // Unchecked cast: throws ClassCastException for any other MessageModel type.
        val chatMessageEntity = message as MessageModelImpl
        // This is the same reference as database. The read and the append are two separate
        // withContext switches.
        val readDatabase = messagesRepository.database
        // Read the current message list on the holder's context.
        val messages = withContext(
            readDatabase.scope,
            ReadStateSuspendLambda(readDatabase)
        )
        // Hand the list and the new message to the holder on its context.
        withContext(database.scope) { MessageAppender(messages, chatMessageEntity, database)() }
    }
}
