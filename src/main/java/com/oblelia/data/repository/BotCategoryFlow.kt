/*
 * Takes search results for mentioned entities, maps each edge's bot fragment through the mapper,
 * and passes only the first mapped bot to the upstream collector. Failed results are dropped and
 * nothing is emitted for them.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.MentionedBotModel
import poe.graphql.SearchMentionedPaginationQuery.Data as SearchMentionedEntityConnectionData
import kotlinx.coroutines.flow.FlowCollector

internal class BotCategoryFlow(
    val upstream: FlowCollector<MentionedBotModel?>,
    val mapper: MentionedBotImpl,
) : FlowCollector<Result<SearchMentionedEntityConnectionData>> {

    override suspend fun emit(value: Result<SearchMentionedEntityConnectionData>) {
        val data = value.getOrNull() ?: return
        val bots =
            data.searchMentionedEntityConnection?.edges.orEmpty().map { edge ->
                mapper.toMentionedBot(
                    edge?.node?.mentionedBotFragment,
                )
            }
        // Nothing is emitted when there are no edges or the first mapped entry is null, so a
        // success can still produce no emission.
        bots.firstOrNull()?.let { upstream.emit(it) }
    }
}
