/*
 * Cancels the repository's pending messages for the given sender.
 */
package com.oblelia.data.repository

internal class SenderUpdateLambda(
    private val param: MessagesRepositoryImpl,
    private val sender: String,
) {
    suspend operator fun invoke() {
        param.cancelPendingMessages(sender)
    }

}
