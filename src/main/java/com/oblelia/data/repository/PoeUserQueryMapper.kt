package com.oblelia.data.repository

import botmapping.mapBotFragment
import com.oblelia.data.paging.LoadData
import poe.graphql.EntityOfHandleData2
import reporting.logNonFatal

class PoeUserQueryMapper(
    private val owner: UserRepositoryImpl
) : Function1<EntityOfHandleData2, Result<LoadData<ChatModel>>> {

    override fun invoke(queryData: EntityOfHandleData2): Result<LoadData<ChatModel>> {
        val onPoeUser = queryData.entityOfHandle?.onPoeUser
        // A handle that is not a user gives a null onPoeUser and a logged failure.
        return if (onPoeUser != null) {
            val connection = onPoeUser.followeeBotsConnection
            val pageInfo = connection.pageInfoFragment.pageInfo
            // Edge order is kept. hasNextPage and endCursor drive loading the next page.
            val list = connection.edges.map { it.node.botFragment }
            val list2 = list.map { mapBotFragment(it) }
            Result.success(LoadData(list2, pageInfo.hasNextPage, pageInfo.endCursor))
        } else {
            val exception = IllegalStateException("Null onPoeUser")
            logNonFatal("UserRepositoryImpl", exception)
            Result.failure(exception)
        }
    }
}
