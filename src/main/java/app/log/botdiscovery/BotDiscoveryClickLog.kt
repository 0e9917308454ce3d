package app.log.botdiscovery

import actions.ActionType
import analytics.ClickType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType

/**
 * Sent as a click with entry type action. Column index, category index and category name are
 * passed as fixed values, not taken from these properties.
 */
data class BotDiscoveryClickLog(
  val botId: Long?,
  val rowIndex: Int = 0,
  val columnIndex: Int = 0,
  val pageType: PageType?,
  val messageId: Long? = null,
  val exploreCategoryName: String? = null,
  val categoryIndex: Int? = null,
  val objectType: ObjectType,
  val objectContainer: ObjectContainer,
  val objectComponentType: ObjectComponentType,
) : BotDiscoveryLog(
  botId = botId,
  columnIndex = 0,
  rowIndex = rowIndex,
  categoryIndex = null,
  actionType = ClickType.click,
  entryType = ActionType.action,
  messageId = messageId,
  objectType = objectType,
  objectContainer = objectContainer,
  objectComponentType = objectComponentType,
  pageType = pageType,
  exploreCategoryName = null,
) {
  /**
   * The form the in-message bot command click (ui/message BotCommandClickHandler) gives: the bot as
   * entity, its position as row index, the message as page instance. The log has no confidence
   * field, so [confidence] is not sent.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(
    entityId: Long, position: Int, pageType: PageType?, pageInstanceId: Long, entityType: ObjectType,
    objectContainer: ObjectContainer, objectComponentType: ObjectComponentType, confidence: Int,
  ) : this(
    botId = entityId, rowIndex = position, pageType = pageType, messageId = pageInstanceId,
    objectType = entityType, objectContainer = objectContainer, objectComponentType = objectComponentType,
  )
}
