/*
 * Packs several small lambdas into one class: each shared instance casts its input, then picks an
 * id, maps a search page into a paging result, or tests a chat message.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.data.paging.LoadData
import com.oblelia.ui.profile.ProfilePelviVelModel
import mappers.toExploreBotsData
import poe.graphql.SearchMentionedEntityData

// One selector class whose behaviour is picked by selectorId
class MessageSelector(val selectorId: Int) : (Any?) -> Any? {

    companion object {
        @JvmField
        val chatIdSelector = MessageSelector(0)

        @JvmField
        val pageItemsMapper = MessageSelector(1)

        @JvmField
        val contentSelector = MessageSelector(2)

        @JvmField
        val notLastFilter = MessageSelector(3)

        @JvmField
        val contentFilter = MessageSelector(4)

        @JvmField
        val chatBreakFilter = MessageSelector(5)

        @JvmField
        val profileIdSelector = MessageSelector(6)

        @JvmField
        val defaultProfileIdSelector = MessageSelector(7)
    }

    /**
     * Ids 6 and 7, and any id above 5, share the last branch and read botId from a profile model;
     * an input of the wrong type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.selectorId) {
            0 -> (input as ChatItemModel).chatId
            1 -> {
                val allData = input as SearchMentionedEntityData
                val connection = allData.searchMentionedEntityConnectionV2
                val edges = connection.edges
                // Edges without an explore-bots fragment are dropped, so 10 edges with 2 missing
                // fragments give 8 items, while hasNextPage and endCursor still come from the page
                // info.
                val nodes = edges.map { edge -> edge.node.exploreBotsFragment }.filterNotNull()
                val items = nodes.map { it.toExploreBotsData() }
                val pageInfo = connection.pageInfoFragment.pageInfo
                Result.success(LoadData(items, pageInfo.hasNextPage, pageInfo.endCursor))
            }
            2 -> (input as ExploreBotsData).botId
            3, 4, 5 -> this.evaluate(input as ChatMessage)
            else -> (input as ProfilePelviVelModel).botId
        }
    }

    /**
     * Only ids 3 and 4 have their own branches; any other id, including 5, checks for the
     * chat_break sender, so a message from chat_break gives true.
     */
    fun evaluate(message: ChatMessage): Boolean {
        return when (this.selectorId) {
            3 -> !message.isChatBreak
            4 -> message.isHuman
            else -> message.sender == "chat_break"
        }
    }
}
