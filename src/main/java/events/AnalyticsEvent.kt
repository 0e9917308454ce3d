package events

import actions.ActionType
import app.tracking.ActionContext

/**
 * An analytics event about a bot, message or chat, sent from where [source] names.
 */
class AnalyticsEvent(
    name: ActionType,
    botId: Long?,
    messageId: Long? = null,
    val chatId: Long?,
    val source: ActionContext?,
) : app.analytics.AnalyticsEvent(name, messageId, null, botId) {

    override val params: Map<String, Any?>
        get() = buildMap {
            chatId?.let { put("chat_id", it) }
            source?.let { put("context", it.name) }
        }
}
