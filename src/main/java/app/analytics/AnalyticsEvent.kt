package app.analytics

import actions.ActionType

/**
 * An analytics event named by its action type, with the ids it is about; subclasses add [params].
 */
abstract class AnalyticsEvent(
  val name: ActionType,
  val messageId: Long? = null,
  val commandId: Long? = null,
  val botId: Long? = null,
) {

  abstract val params: Map<String, Any?>
}
