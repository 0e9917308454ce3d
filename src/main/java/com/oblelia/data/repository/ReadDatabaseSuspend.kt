/*
 * Reads chat messages by running DatabaseReadBlock against the repository's database on that
 * database's dispatcher, and suspends until the list is ready.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.withContext

class ReadDatabaseSuspend(
    private val repository: MessagesRepositoryImpl
) : suspend () -> List<ChatMessage> {

    override suspend operator fun invoke(): List<ChatMessage> {
        val database = repository.getDatabase()
        return withContext(database.dispatcher, DatabaseReadBlock(database))
    }
}
