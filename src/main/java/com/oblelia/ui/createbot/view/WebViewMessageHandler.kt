/*
 * Dispatches a JSON message by exact, case-sensitive messageName to one of two callbacks, and any
 * other name only logs a warning that includes the whole message.
 */
package com.oblelia.ui.createbot.view

import com.oblelia.data.model.logging.AppLogger
import logging.logWarning
import org.json.JSONObject

/**
 * Routes web view messages to the bot created/edited callbacks; unknown message names are logged.
 */
internal class WebViewMessageHandler(
    private val onBotCreated: (String) -> Unit,
    private val onBotEdited: (String, String?) -> Unit
) : (JSONObject) -> Unit {
    override fun invoke(message: JSONObject) {
        val messageName = message.optString("messageName") ?: return
        when (messageName) {
            "botCreated" -> {
                val displayName = message.optString("displayName") ?: return
                onBotCreated(displayName)
            }

            "botEdited" -> {
                val displayName = message.optString("displayName") ?: return
                // isNull is true both for an absent key and for JSON null, so {messageName:
                // botEdited, displayName: X} calls onBotEdited(X, null), and otherwise the value
                // is read as a string.
                val statusMessage = if (message.isNull("statusMessage")) null else message.optString("statusMessage")
                onBotEdited(displayName, statusMessage)
            }

            else -> logWarning(
                logger = AppLogger,
                tag = "CreateEditBotWebView",
                message = "Unknown messageName: $messageName, message: $message"
            )
        }
    }
}
