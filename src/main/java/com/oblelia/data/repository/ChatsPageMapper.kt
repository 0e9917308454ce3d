/*
 * Turns one page of the available-bots query into paging load data. Each edge's bot fragment
 * becomes a chat bot model through the repository's converter. The page's hasNextPage flag and end
 * cursor go along unchanged so the pager can request the next page. This mapper returns only
 * successful Results.
 */
package com.oblelia.data.repository

import com.oblelia.data.paging.LoadData
import poe.graphql.ViewerData3
import graphql.availableBots

class ChatsPageMapper(private val repository: AvailableBotsRepository2) :
    Function1<ViewerData3, Result<LoadData>> {
    override fun invoke(queryData: ViewerData3): Result<LoadData> {
        val connection = queryData.viewer.availableBots
        val pageInfo = connection.pageInfoFragment.pageInfo
        val edges = connection.edges
        val bots =
            edges.map { edge ->
                val botListItem = edge.node.botFragment
                repository.chatBotModelRepository.toChatBotModel(botListItem)
            }
        val hasNext = pageInfo.hasNextPage
        val loadData = LoadData(bots, hasNext, pageInfo.endCursor)
        return Result.success(loadData)
    }
}
