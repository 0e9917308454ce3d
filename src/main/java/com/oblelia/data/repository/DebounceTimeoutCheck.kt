/*
 * Reacts to one timeout step for a chat message while holding the repository's monitor. With no
 * network, it ends the message at once with no-network or sent-timeout content and records no
 * level. With network, it records the level, then either logs a temporary failure and a funnel
 * event, or marks the message as failed, replaces its content and reports the final timeout a
 * single time.
 */
package com.oblelia.data.repository

import chat.BotMessage
import chat.BotResponseTimeOutNoNetwork
import chat.SentMessageTimeOut
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.FunnelLogger
import com.oblelia.data.model.logging.MessageSendException
import com.oblelia.data.model.logging.StateEventType
import com.oblelia.data.model.logging.AppLogger
import logging.logError
import app.graphql.schema.GenerationStatus

/**
 * Handles timeout level `it` for one message. Levels below timeoutLevelLimit only log, and higher
 * levels mark the message as an error.
 */
class DebounceTimeoutCheck(
    private val repository: MessagesRepositoryImpl,
    private val message: ChatMessageImpl
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Synchronizing on the repository instance serializes this block with any other block
        // locked on the same object, so the state, content and timeoutReported updates are not
        // interleaved.
        synchronized(repository) {
            // The cache is cast to NetworkStatusRepository, and a cache of another type throws
            // ClassCastException here. When offline, the level is ignored and nothing is logged,
            // even at level 0.
            if (!(repository.cache as NetworkStatusRepository).isNetworkAvailable()) {
                // Bot messages get the no-network bot content, and messages the user sent get the
                // sent-message timeout content.
                message.content.value =
                    if (message.isBotMessage()) {
                        BotResponseTimeOutNoNetwork.INSTANCE
                    } else {
                        SentMessageTimeOut.INSTANCE
                    }
                message.setState(GenerationStatus.error)
            } else {
                // The funnel event name below reads timeoutLevel after this call.
                message.updateTimeoutLevel(it)
                // With timeoutLevelLimit 3, levels 0 to 2 only log, and level 3 or above ends the
                // message.
                if (it < message.timeoutLevelLimit) {
                    // Logged as TEMP_FAILURE with no throwable, for example "Message 42 reached
                    // timeout level 1".
                    AppLogger.logError(
                        "MessagesRepositoryImpl-debounceCheckIncompleteMessage",
                        "Message " +
                            message.messageId +
                            " reached timeout level " +
                            it,
                        null,
                        ErrorKind.TEMP_FAILURE,
                    )
                    repository.logger.logEvent(
                        message,
                        MessageSendException(
                            "poe.message.timeout_level." +
                                message.timeoutLevel
                        ),
                        null,
                        null,
                    )
                } else {
                    message.setState(GenerationStatus.error)
                    message.content.value =
                        if (message.isBotMessage()) {
                            // The displayed name falls back from the message's own bot, to the bot
                            // returned by ensureBot, to the raw sender.
                            BotMessage(
                                message.bot
                                    ?.displayName
                                    ?: (
                                        repository.ensureBot()
                                            ?.displayName
                                            ?: message.sender
                                    )
                            )
                        } else {
                            SentMessageTimeOut.INSTANCE
                        }
                    // The final timeout is reported only once per message
                    if (!message.timeoutReported) {
                        // Set before logging, so later levels skip both logs.
                        message.timeoutReported = true
                        AppLogger.logError(
                            "MessagesRepositoryImpl-debounceCheckIncompleteMessage",
                            "Message " +
                                message.messageId +
                                " timed out",
                            null,
                            ErrorKind.TEMP_FAILURE,
                        )
                        // The TIMEOUT funnel event is tagged with the repository's current bot id,
                        // or null when there is no current bot.
                        repository.logger.logEvent(
                            message,
                            StateEventType.TIMEOUT,
                            null,
                            repository.currentBot?.botId,
                        )
                    }
                }
            }
        }
    }
}
