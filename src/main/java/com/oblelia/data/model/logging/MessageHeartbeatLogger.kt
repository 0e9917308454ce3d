/*
 * Times how long command messages stay incomplete and reports each outcome as a statsd event.
 * startTimer registers a HeartbeatTimeoutTask under the key "MessageHeartbeatLogger:<messageId>".
 * Either endTimer cancels that task and logs HeartbeatComplete, or the task fires and logs
 * HeartbeatTimeout. Two id sets record which outcomes were already logged, and logWarning reports
 * inconsistencies such as a second outcome for one message. startTimer, endTimer and logEvent are
 * synchronized on the logger.
 */
package com.oblelia.data.model.logging

import android.os.SystemClock
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.util.TimerRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.logInfo
import com.oblelia.data.repository.isCommand
import com.oblelia.data.repository.isIncomplete
import com.oblelia.data.repository.isOptimistic
import y5.KRAZ.OHcAk

class MessageHeartbeatLogger(
    private val logSender: LogSender
) {
    companion object {
        private const val TAG = "MessageHeartbeatLogger"
    }

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Holds the pending delayed crash report from logWarning; each new warning replaces it.
     */
    private var job: Job? = null
    /**
     * Ids of messages whose timeout was logged, read and written only inside the logger's
     * synchronized methods.
     */
    private val timeoutLogged = mutableSetOf<Long>()
    private val completeLogged = mutableSetOf<Long>()

    @Synchronized
    fun endTimer(
        message: ChatMessage
    ) {
        // Only finished, non-optimistic command messages end a timer; all other messages return
        // without logging.
        if (!message.isCommand() || message.isIncomplete() || message.isOptimistic()) {
            return
        }
        val messageId = message.messageId
        val key = "$TAG:$messageId"
        val timerExists = synchronized(TimerRegistry) {
            TimerRegistry.timers.containsKey(key)
        }
        // A missing timer after a logged timeout is expected, because HeartbeatTimeoutTask removed
        // it before logging.
        if (!timerExists) {
            // Nothing was logged yet, so the timer should still have been running.
            if (!completeLogged.contains(messageId) && !timeoutLogged.contains(messageId)) {
                logWarning(
                    "HeartbeatTimerDoesNotExist",
                    "Timer does not exist for message",
                    message
                )
            }
        } else {
            TimerRegistry.cancelTimer(key)
            logEvent(HeartbeatComplete, message, null)
        }
    }

    /**
     * Formats a diagnostic line from the text, the message id, the state name and
     * SystemClock.elapsedRealtime milliseconds since boot, followed by this logger's toString. The
     * message must be a ChatMessage, or the cast throws ClassCastException.
     */
    fun buildMessage(message: MessageModel, s: String): String {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val message = message as ChatMessage
        return "$s ${message.messageId}, ${message.getState().name}, timestamp: $elapsedRealtime $this"
    }

    @Synchronized
    fun logEvent(
        event: MessageEventType,
        message: MessageModel,
        source: String?
    ) {
        // As in buildMessage, this cast throws if the message is not a ChatMessage.
        val botMessage = message as ChatMessage
        val messageId = botMessage.messageId
        // Example: message 42 from source "list" sends the tags MessageIdTag=42 and
        // SourceTag="list"; a null source leaves the source tag out.
        val data = mutableMapOf<StatsdTag, Any?>(
            MessageIdTag to messageId
        )
        source?.let {
            data[SourceTag] = it
        }
        logSender.logStatsd(event, data)
        // HeartbeatTimeoutTask logs this event on timeout; endTimer logs HeartbeatComplete on
        // completion.
        if (event is HeartbeatTimeout) {
            logInfo(AppLogger, TAG, buildMessage(message, "Heartbeat timeout logged for message"))
            if (completeLogged.contains(messageId)) {
                logWarning(
                    "HeartbeatCompleteAlreadyLoggedForTimeout",
                    "Heartbeat complete already logged for timeout message",
                    message
                )
            }
            // Set.add returns false when the id was already present, so a second timeout for one
            // message logs a warning.
            if (!timeoutLogged.add(messageId)) {
                logWarning(
                    "HeartbeatTimeoutAlreadyLoggedForTimeout",
                    "Heartbeat timeout already logged for timeout message",
                    message
                )
            }
        } else if (event is HeartbeatComplete) {
            logInfo(AppLogger, TAG, buildMessage(message, "Heartbeat complete logged for message"))
            if (timeoutLogged.contains(messageId)) {
                logWarning(
                    "HeartbeatTimeoutAlreadyLoggedForComplete",
                    "Heartbeat timeout already logged for complete message",
                    message
                )
            }
            // The same duplicate check applies to completions.
            if (!completeLogged.add(messageId)) {
                logWarning(
                    "HeartbeatCompleteAlreadyLoggedForComplete",
                    "Heartbeat complete already logged for complete message",
                    message
                )
            }
        }
    }

    /**
     * Reports an unexpected heartbeat state as an info line and a TEMP_FAILURE error under the
     * prefixed tag, and also sends a crash report 10 seconds later.
     */
    fun logWarning(
        t: String,
        s: String,
        message: MessageModel
    ) {
        val tag = OHcAk.vLyzQMYZ + t
        val text = buildMessage(
            message,
            s
        )
        logInfo(AppLogger, tag, text)
        // Cancelling the previous job means that when warnings come within 10 seconds of each
        // other, only the last one produces a HeartbeatWarningException.
        job?.cancel(null)
        job = scope.launch {
            delay(10_000)
            CrashReporter.recordException(HeartbeatWarningException(tag))
        }
        AppLogger.logError(tag, text, null, ErrorKind.TEMP_FAILURE)
    }

    @Synchronized
    fun startTimer(
        message: ChatMessage,
        source: String?
    ) {
        // Only incomplete, non-optimistic command messages are timed.
        if (!message.isCommand()
            || !message.isIncomplete()
            || message.isOptimistic()
        ) {
            return
        }

        val key = "$TAG:${message.messageId}"
        // Outcomes already logged for this id only raise warnings; the timer is still scheduled.
        if (timeoutLogged.contains(message.messageId)) {
            logWarning(
                "HeartbeatTimeoutAlreadyLoggedWhenStartingTimer",
                "Heartbeat timeout already logged when starting timer for message",
                message
            )
        }
        if (completeLogged.contains(message.messageId)) {
            logWarning(
                "HeartbeatCompleteAlreadyLoggedWhenStartingTimer",
                "Heartbeat complete already logged when starting timer for message",
                message
            )
        }
        // The task holds this logger so it can log the timeout through logEvent when it fires.
        TimerRegistry.scheduleTimeout(
            key, HeartbeatTimeoutTask(
                key,
                message,
                this,
                source
            )
        )
    }

    /** Starts timing the message; [source] names the caller in the logged event. */
    fun track(message: ChatMessage, source: String? = null) = startTimer(message, source)

    /** Ends timing the message once it completed. */
    fun endTracking(message: ChatMessage, source: String?) = endTimer(message)

    /** Ends the heartbeat of a message whose state was settled elsewhere (marked failed on a reconnect). */
    fun log(message: ChatMessage) = endTimer(message)
}
