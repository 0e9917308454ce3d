/*
 * Records that a suggested bot was rendered in the central column, mixing the row position from
 * each call with the page and category captured at construction.
 */
package com.oblelia.ui.explore

import com.oblelia.ui.components.logging.LogSenderViewModel
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import app.log.botdiscovery.BotDiscoveryRenderLog

class BotRenderLogger(
  private val viewModel: LogSenderViewModel,
  private val pageType: PageType,
  private val selectedCategory: String?,
  private val selectedCategoryIndex: Int
) : (Long, Int) -> Unit {
  override fun invoke(botId: Long, position: Int): Unit {
    // Example: botId 42 at position 3 in the second category gives a render log with rowIndex 3
    // and categoryIndex 1. The object type, container and component type are fixed.
    viewModel.log(
      BotDiscoveryRenderLog(botId, rowIndex = position, pageType = pageType, exploreCategoryName = selectedCategory,
          categoryIndex = selectedCategoryIndex, objectType = ObjectType.bot,
          objectContainer = ObjectContainer.central_column_suggested_bots, objectComponentType = ObjectComponentType.bot_list_item))
  }
}
