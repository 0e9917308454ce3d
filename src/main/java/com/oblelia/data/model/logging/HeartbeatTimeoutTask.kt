/*
 * Timer callback for a message heartbeat: it logs a timeout through the owning logger if the
 * message is still incomplete, and otherwise only an info line.
 */
package com.oblelia.data.model.logging

import com.oblelia.data.repository.ChatMessage
import com.oblelia.util.TimerRegistry
import logging.logInfo
import com.oblelia.data.repository.isIncomplete

class HeartbeatTimeoutTask(
    val timerName: String,
    val messageModel: ChatMessage,
    val owner: MessageHeartbeatLogger,
    val source: String?
) : () -> Unit {
    override fun invoke() {
        // Removing the entry first means a later endTimer finds no timer and does not log
        // HeartbeatComplete.
        TimerRegistry.cancelTimer(timerName)
        messageModel.takeIf { it.isIncomplete() }
            ?.let {
                owner.logEvent(HeartbeatTimeout, it, source)
            }
            ?: logInfo(
                AppLogger,
                "MessageHeartbeatLogger",
                owner.buildMessage(messageModel, "Message no longer incomplete before logging timeout")
            )
    }
}
