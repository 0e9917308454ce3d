package com.oblelia.data.model.logging

import actions.ActionType
import com.google.android.gms.internal.measurement.f5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.internal.Ei.CRlS
import logging.logDebug
import logging.logVerbose
import logging.logWarning
import maputils.findEnumEntry
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.publicsuffix.MNBs.PGTfkpSVGw
import org.json.JSONArray
import org.json.JSONObject
import logging.endpoint.LoggingEndpointRequest

/**
 * Buffers events in memory and posts them as one JSON array. Five seconds after the first event
 * that finds no flush scheduled, a delayed flush runs.
 */
class LogSender(httpClientBuilder: OkHttpClient.Builder) {
    companion object {
        // Categories whose payload is also written to the local log.
        private val supportedCategories: Set<LogCategory> by lazy {
            setOf(
                LogCategory.SAMPLE_LOG_EVENT,
                LogCategory.UNKNOWN_LAYOUT_COMPONENT_IN_MESSAGE,
            )
        }
    }

    private val scope = CoroutineScope(Dispatchers.IO)
    private val client by lazy { httpClientBuilder.build() }
    /**
     * Appended only while holding the lock on this instance, in log().
     */
    internal val pendingLogs = mutableListOf<Log>()
    /**
     * Set under the lock so that concurrent log() calls launch at most one delayed flush while it
     * is true.
     */
    internal var isFlushScheduled = false

    /**
     * Sends an analytics event as an action log: its name, bot and message, and its params as the
     * metadata.
     */
    fun send(event: app.analytics.AnalyticsEvent) =
        logAction(event.name, botId = event.botId, messageId = event.messageId, metadata = event.params)

    fun logAction(
        actionType: ActionType,
        botId: Long? = null,
        chatId: Long? = null,
        messageId: Long? = null,
        metadata: Map<String, Any?>? = null
    ) {
        val actionTypeValue = actionType.name
        AppLogger.requireCondition("LogSender", "actionTypeValue is empty", actionTypeValue.isNotEmpty())
        // Enum values only produce a warning. The event is still logged.
        metadata?.forEach{
            val value = it.value
            if (value?.javaClass?.isEnum == true) {
                logWarning(
                    AppLogger,
                    CRlS.tHxbeTAkBOgBFBZ,
                    "Enum value not supported key: ${it.key} value: $value")
            }
        }
        log(
            LogCategory.ACTION_LOG,
            mapOf(
                "action_type" to actionTypeValue,
                "bot_id" to botId,
                "chat_id" to chatId,
                "message_id" to messageId,
                "action_metadata" to metadata
            )
        )
    }

    fun logDebug(message: String) {
        logDebug(AppLogger, "LogSender", message)
    }

    fun flush() {
        // An empty buffer sends no request.
        if (pendingLogs.isEmpty()) return

        // Each entry becomes {"category": "poe/<endpoint>", "data": {...}}, so three queued events
        // give a three-element array.
        val logs =
            pendingLogs.map { JSONObject().put("category", it.category).put("data", JSONObject(it.data))  }
        val jsonBody = JSONArray(logs)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonBody.toString()
        )
        val endpoint = f5_2.A("/poe_api/receive_POST", emptyMap())

        val request = Request.Builder().url(endpoint).post(requestBody).build()

        // The call is asynchronous. LogSenderCallback receives this sender and the entries sent to
        // handle the result.
        client.newCall(request).enqueue(LogSenderCallback(this, pendingLogs.toList()))
    }

    /**
     * Every statsd event counts as one, with value 1 and type "count". Tag keys are replaced by
     * their string keys.
     */
    fun logStatsd(event: StatsdEvent, values: Map<StatsdTag, Any?>) {
        log(
            LogCategory.STATSD_EVENT,
            mutableMapOf(
                StatsdKey.KEY.value to event.key(),
                StatsdKey.EVENT_VALUE.value to 1,
                StatsdKey.EVENT_TYPE.value to "count",
                StatsdKey.EXTRA_DATA.value to values.mapKeys { entry -> entry.key.key() },
            )
        )
    }

    fun log(category: LogCategory, data: Map<String, Any?>) {
        // A category whose endpoint is "x" is stored as "poe/x".
        val endpoint = "poe/${category.endpoint}"
        // Only one enum entry is reported, as a key/value pair. The data is queued regardless.
        findEnumEntry(data)?.let {
            val key = it.first
            val value = it.second
            logWarning(AppLogger, "LogSender", "Enum value not supported, key: $key value: $value")
        }
        // Only these categories echo their payload to the verbose log.
        if (category in supportedCategories) {
            logVerbose(AppLogger, PGTfkpSVGw.VvZJUAI) {
                "$endpoint: $data"
            }
        }

        synchronized(this) {
            pendingLogs.add(Log(endpoint, data))
            // Both locks are on the same monitor, and Kotlin's synchronized is reentrant, so the
            // inner lock cannot block.
            synchronized(this) {
                if (!isFlushScheduled) {
                    isFlushScheduled = true
                    scope.launch {
                        // A 5,000 ms batching window before sending; the flush runs under the lock.
                        FlushDelayRunner(this@LogSender).runDelayedFlush()
                    }
                }
            }
        }
    }

    fun logEndpointRequest(logData: LoggingEndpointRequest) {
        log(logData.endpoint, logData.headers())
    }

    /**
     * Sends a funnel event as a statsd event; the params' keys are its tags.
     */
    fun send(eventType: LogEventType, params: Map<Any, Any?>) =
        logStatsd(eventType, params.mapKeys { it.key as StatsdTag })
}
