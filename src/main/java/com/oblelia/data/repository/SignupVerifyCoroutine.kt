/*
 * Clears the message database by running ClearMessagesCoroutine on the database's own dispatcher
 * and suspends until it finishes.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.withContext

internal class SignupVerifyCoroutine(private val param: MessagesRepositoryImpl) {

    suspend operator fun invoke() {
        withContext(param.messageDatabase.dispatcher) {
            ClearMessagesCoroutine(param.messageDatabase).invoke()
        }
    }
}
