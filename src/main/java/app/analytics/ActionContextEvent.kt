/*
 * Analytics event carrying an optional action context. The secondary constructor leaves the
 * command id null, and params is empty unless a context is set.
 */
package app.analytics

import app.tracking.ActionContext
import actions.ActionType as Before

class ActionContextEvent(
  name: Before,
  botId: Long?,
  commandId: Long?,
  messageId: Long?,
  val context: ActionContext?,
) : AnalyticsEvent(name, messageId, commandId, botId) {

  constructor(
    name: Before,
    botId: Long?,
    messageId: Long?,
    context: ActionContext?,
  ) : this(
    name,
    botId,
    null,
    messageId,
    context,
  )

  override val params: Map<String, Any?>
    get() = context?.let {
      // With a context, this yields one entry holding the context's name; a null context gives an
      // empty map.
      mapOf("context" to it.name)
    } ?: emptyMap()
}
