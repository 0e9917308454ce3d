/*
 * Converts a handle lookup into one page of followed bots. When the entity is a user, each edge's
 * bot fragment becomes a bot model and the page info supplies hasNextPage and endCursor. Otherwise
 * an IllegalStateException is logged and returned as a failed Result rather than thrown.
 */
package com.oblelia.data.repository

import app.mapping.toBotModel as mapBotFragment
import com.oblelia.data.paging.LoadData
import poe.graphql.EntityOfHandleData2
import com.oblelia.data.model.logging.AppLogger
import logging.logException

class PoeUserQueryMapper(
    private val owner: UserRepositoryImpl
) : Function1<EntityOfHandleData2, Result<LoadData>> {

    override fun invoke(queryData: EntityOfHandleData2): Result<LoadData> {
        val onPoeUser = queryData.entityOfHandle?.onPoeUser
        return if (onPoeUser != null) {
            val connection = onPoeUser.followeeBotsConnection
            val pageInfo = connection.pageInfoFragment.pageInfo
            val list = connection.edges.map { it.node.userBotFragment }
            val list2 = list.map { mapBotFragment(it) }
            Result.success(LoadData(list2, pageInfo.hasNextPage, pageInfo.endCursor))
        } else {
            val exception = IllegalStateException("Null onPoeUser")
            AppLogger.logException("UserRepositoryImpl", exception)
            Result.failure(exception)
        }
    }
}
