package com.oblelia.data.repository

/**
 * Runs on each change of the network state: once the network is back, the repository takes in
 * what arrived meanwhile and the chat's last message.
 */
class CacheUpdateHandler(private val repository: MessagesRepositoryImpl) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isAvailable: Boolean) {
        if (isAvailable) repository.resume()
    }
}
