/*
 * One function type whose behaviour is picked by a variant number, shared as five instances in the
 * companion. EXPLORE_BOTS_PAGE turns an explore-bots query result into a page of entries;
 * PAIR_STRING, ENTRY_ID and BOT_ID each read one value out of their argument.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.paging.LoadData
import kotlin.jvm.internal.Lambda
import mappers.toExploreBotsData
import poe.graphql.ExploreBotsData
import com.oblelia.data.repository.ExploreBotsData as ExploreBotEntry

class ResultMapper(private val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Any variant above 3, not only 4, reaches the ChatBotModel cast; each cast throws
        // ClassCastException on a value of the wrong type.
        when (variant) {
            // Ignores its argument.
            0 -> return Unit
            1 -> return (value as Pair<*, *>).first as String
            2 -> {
                val queryData = value as ExploreBotsData
                val exploreBots = queryData.exploreBotsConnection
                // Edges without an exploreBotsFragment are dropped, so a page can hold fewer bots
                // than edges, while the cursor and hasNextPage still come from pageInfo.
                val fragments = exploreBots.edges.mapNotNull { it.node.exploreBotsFragment }
                val pageInfo = exploreBots.pageInfoFragment.pageInfo
                val bots = fragments.map { it.toExploreBotsData() }
                return Result.success(LoadData(bots, pageInfo.hasNextPage, pageInfo.endCursor))
            }
            3 -> return (value as ExploreBotEntry).botId
            else -> return (value as ChatBotModel).botId
        }
    }

    companion object {
        @JvmField
        val IGNORE_RESULT = ResultMapper(0)

        @JvmField
        val PAIR_STRING = ResultMapper(1)

        @JvmField
        val EXPLORE_BOTS_PAGE = ResultMapper(2)

        @JvmField
        val ENTRY_ID = ResultMapper(3)

        @JvmField
        val BOT_ID = ResultMapper(4)
    }
}
