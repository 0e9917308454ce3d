/*
 * Maps an integer selector to one of four item readers shared by the search repositories: two read
 * ids from loaded items and two convert raw search nodes.
 */
package com.oblelia.explorebots.repository

import com.oblelia.data.repository.ExploreBotsData
import com.oblelia.data.repository.ExploreUsersData
import helpers.toExploreUsersData
import mappers.toExploreBotsData
import poe.graphql.NodeData

// Reads the id of a loaded item or converts a search result node, for bots or users
class FieldSelector(val selector: Int) : (Any) -> Any? {
    override fun invoke(data: Any): Any? {
        // Selectors 0 and 2 read ids, and 1 and 3 convert nodes. Any other value, such as 7, falls
        // to the last branch and is treated as a user node.
        return when (selector) {
            0 -> (data as ExploreBotsData).botId
            1 -> (data as NodeData).exploreBotsFragment?.toExploreBotsData()
            2 -> (data as ExploreUsersData).uid
            else -> (data as NodeData).poeUserFragment?.toExploreUsersData()
        }
    }

    companion object {
        val BOT_PAGE_SELECTOR = FieldSelector(0)
        val BOT_QUERY_SELECTOR = FieldSelector(1)
        val USER_PAGE_SELECTOR = FieldSelector(2)
        val USER_QUERY_SELECTOR = FieldSelector(3)
    }
}
