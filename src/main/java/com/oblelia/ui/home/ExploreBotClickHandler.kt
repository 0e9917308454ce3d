/*
 * Handles a tap on one suggested bot row. It first logs a discovery record tagged with the row
 * index, page type and category. It then forwards the bot's display name as a
 * BotEntryClickedEvent.
 */
package com.oblelia.ui.home

import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import app.log.botdiscovery.BotDiscoveryRenderLog
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.explore.BotEntryClickedEvent
import com.oblelia.ui.explore.ExploreBotsUiModel

class ExploreBotClickHandler(
    private val logSenderViewModel: LogSenderViewModel,
    private val explorePelviVelState: ExploreBotsUiModel,
    private val index: Int,
    private val pageType: PageType,
    private val category: String,
    private val onExploreBotsEvent: (ExploreBotEvent) -> Unit,
) : () -> Unit {
    /**
     * The log record uses fixed values for the object type, the container and the component type,
     * so every tap through this handler is filed as a landing-page bot list item.
     */
    override fun invoke() {
        logSenderViewModel.log(
            BotDiscoveryRenderLog(
                botId = explorePelviVelState.botId,
                rowIndex = index,
                pageType = pageType,
                exploreCategoryName = category,
                objectType = ObjectType.bot,
                objectContainer = ObjectContainer.landing_page_suggested_bots,
                objectComponentType = ObjectComponentType.bot_list_item,
            ),
        )
        // The event carries displayName, while the log above is keyed on botId.
        onExploreBotsEvent(BotEntryClickedEvent(explorePelviVelState.displayName))
    }
}
