/*
 * Impression callback for one suggested bot row. Each call logs a discovery render record and then
 * a BotImpressionEvent with the visible duration and render percent it receives. Both records
 * share the bound bot, row index, category and page type. The impression event also carries the
 * category's scroll index and two scroll signals.
 */
package com.oblelia.ui.home

import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import androidx.compose.runtime.MutableState
import app.log.botdiscovery.BotDiscoveryRenderLog
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.explore.ExploreBotsUiModel
import app.impression.BotImpressionEvent

class ExploreBotsScrollLogger(
    private val logSenderViewModel: LogSenderViewModel,
    private val explorePelviVelState: ExploreBotsUiModel,
    private val index: Int,
    private val pageType: PageType,
    private val category: String,
    private val categoryIndex: Int,
    private val homeScreenHasScrolledProvider: () -> Any,
    private val hasScrolled: MutableState<Boolean>,
) : (String, Long, Float) -> Unit {
    /**
     * The incoming bot id is ignored; both records take botId from the bound row model instead.
     */
    override fun invoke(
        _botId: String,
        botImpressionDurationMs: Long,
        renderPercent: Float,
    ) {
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
        // hasScrolled is wrapped in a lambda, so its value is read whenever the event asks for it,
        // not when the event is built. categoryIndex becomes scrollIndex and index becomes
        // botIndex.
        logSenderViewModel.log(
            BotImpressionEvent(
                botImpressionDurationMs = botImpressionDurationMs,
                renderPercent = renderPercent,
                botId = explorePelviVelState.botId,
                category = category,
                containerType = ObjectContainer.landing_page_suggested_bots,
                pageType = pageType,
                botIndex = index,
                scrollIndex = categoryIndex,
                componentType = ObjectComponentType.bot_list_item,
                isUserInputAfterRender = { hasScrolled.value },
                hasScrolledProvider = homeScreenHasScrolledProvider,
            ),
        )
    }
}
