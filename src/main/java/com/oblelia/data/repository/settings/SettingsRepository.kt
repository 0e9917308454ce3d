/*
 * Account and settings operations, all suspending, where most members report through callbacks
 * instead of return values; only fetchChatInfo and setDefaultBot hand back a nullable result.
 */
package com.oblelia.data.repository.settings

import app.chat.MessagePointInfoFragment
import app.graphql.schema.MessageRemoveVote

/**
 * Each member sends the operation its implementation names; some names say otherwise.
 */
interface SettingsRepository {
    suspend fun changePassword(newPassword: String, verifyPassword: String, onSuccess: () -> Unit, onError: (String) -> Unit)

    suspend fun updateEmail(newEmail: String, verifyEmail: String, onSuccess: () -> Unit, onError: (String) -> Unit)

    /**
     * Unlike most members here, onError may receive a null message.
     */
    suspend fun deleteAccount(onSuccess: () -> Unit, onError: (String?) -> Unit)

    /**
     * onError takes no message, and onDone is a third callback apart from success and failure.
     */
    suspend fun clearAllData(onSuccess: () -> Unit, onError: () -> Unit, onDone: () -> Unit)

    suspend fun checkBotAvailability(username: String, onSuccess: () -> Unit, onError: (String) -> Unit)

    suspend fun verifyAccount(onSuccess: () -> Unit, onError: (String) -> Unit)

    suspend fun updatePreferences(
        email: MessageRemoveVote,
        password: String,
        inviteCode: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    )

    suspend fun fetchChatInfo(chatId: Int): MessagePointInfoFragment?

    suspend fun verifyUsername(username: String, onSuccess: () -> Unit, onError: (String) -> Unit)

    /**
     * Returns a constant of some enum or null; this signature does not fix which enum.
     */
    suspend fun setDefaultBot(botId: Long): Enum<*>?

    suspend fun updateUsername(newUsername: String, verifyUsername: String, onSuccess: () -> Unit, onError: (String) -> Unit)
}
