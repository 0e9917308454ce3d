/*
 * Describes a bot being shown rather than clicked: entryType is always impression and actionType
 * is null, while every position and category value passes through unchanged.
 */
package app.log.botdiscovery

import actions.ActionType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType

/**
 * With only the required fields, headers give bot_position_row_index 0, bot_position_column_index
 * 0 and a null category_position_row_index.
 */
data class BotDiscoveryRenderLog(
  val botId: Long,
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
  columnIndex = columnIndex,
  rowIndex = rowIndex,
  categoryIndex = categoryIndex,
  actionType = null,
  entryType = ActionType.impression,
  messageId = messageId,
  objectType = objectType,
  objectContainer = objectContainer,
  objectComponentType = objectComponentType,
  pageType = pageType,
  exploreCategoryName = exploreCategoryName,
)
