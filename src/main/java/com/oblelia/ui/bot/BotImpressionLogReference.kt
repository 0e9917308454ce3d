/*
 * Impression callback that turns a bot id, list position, view time and visible fraction into a
 * BotImpressionEvent for the view model. Every event is tagged as a bot list item in
 * your_bots_search_results on the stored page type.
 */
package com.oblelia.ui.bot

import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import app.graphql.schema.PageType
import com.oblelia.ui.components.logging.LogSenderViewModel
import app.impression.BotImpressionEvent

class BotImpressionLogReference(
    private val viewModel: LogSenderViewModel,
    private val pageType: PageType,
) : (Long, Int, Long, Float) -> Unit {
    override fun invoke(
        botId: Long,
        position: Int,
        viewTimeMillis: Long,
        visibleFraction: Float,
    ) {
        // The constructor arguments are positional, and here view time and visible fraction come
        // before botId.
        viewModel.log(
            BotImpressionEvent(
                viewTimeMillis,
                visibleFraction,
                botId,
                null,
                ObjectContainer.your_bots_search_results,
                pageType,
                0,
                position,
                null,
                ObjectComponentType.bot_list_item,
            ),
        )
    }
}
