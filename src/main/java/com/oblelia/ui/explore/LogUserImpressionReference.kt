/*
 * Logs one bot impression through the view model, tagged with the page type given at construction.
 */
package com.oblelia.ui.explore

import com.oblelia.ui.components.logging.LogSenderViewModel
import app.graphql.schema.PageType
import app.impression.UserImpressionLogEvent

class LogUserImpressionReference(
    private val viewModel: LogSenderViewModel,
    private val pageType: PageType
) : (Long, Int, Long, Float) -> Unit{
    override fun invoke(
        botUid: Long,
        exploreIndex: Int,
        userUid: Long,
        impressionTimeMs: Float
    ) {
        // The event takes user, time, bot and index, an order unlike that of invoke's parameters.
        viewModel.n(
            UserImpressionLogEvent(userUid, impressionTimeMs, botUid, exploreIndex, pageType)
        )
    }
}
