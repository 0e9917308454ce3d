/*
 * Adapts a flow of search result pages into an emitter of mentioned bots by collecting the pages
 * through a BotCategoryFlow that wraps the caller's collector.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.MentionedBotModel
import poe.graphql.SearchMentionedPaginationQuery.Data as SearchMentionedEntityConnectionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowTransformLambda(
    private val transform: Flow<Result<SearchMentionedEntityConnectionData>>,
    private val mentionedBot: MentionedBotImpl,
) {
    /**
     * Suspends until the source flow completes, and each successful page yields at most one
     * emission.
     */
    suspend operator fun invoke(collector: FlowCollector<MentionedBotModel?>) {
        this@FlowTransformLambda.transform.collect(
            BotCategoryFlow(collector, this@FlowTransformLambda.mentionedBot)
        )
    }
}
