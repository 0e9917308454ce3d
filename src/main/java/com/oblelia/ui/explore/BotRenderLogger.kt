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
    viewModel.sendLog(
      BotDiscoveryRenderLog(botId, position = position, pageType = pageType, referringCategory = selectedCategory,
          referringCategoryIndex = selectedCategoryIndex, referringObjectType = ObjectType.bot,
          referringObjectContainer = ObjectContainer.central_column_suggested_bots, referringObjectComponentType = ObjectComponentType.bot_list_item))
  }
}
