/*
 * Turns a handle-lookup result into one page of bots. If the entity is a Poe user, it returns a
 * success holding the bot models and paging info; otherwise it returns a logged failure.
 */
package com.oblelia.data.repository

import app.mapping.toBotModel
import com.oblelia.data.model.logging.AppLogger
import logging.logException
import com.oblelia.data.paging.LoadData
import poe.graphql.EntityOfHandleData

internal class QueryDataToPageMapper(private val repository: UserRepositoryImpl) :
    (EntityOfHandleData) -> Result<LoadData> {
    override fun invoke(queryData: EntityOfHandleData): Result<LoadData> {
        val poeUser = queryData.entityOfHandle?.onPoeUser
        if (poeUser != null) {
            val connection = poeUser.createdBotsConnection
            // One bot model per edge, in edge order; no edges gives an empty page.
            val bots = connection.edges.map {
                toBotModel(it.node.userBotFragment)
            }
            val pageInfo = connection.pageInfoFragment.pageInfo
            val output = LoadData(
                data = bots,
                hasNextPage = pageInfo.hasNextPage,
                endCursor = pageInfo.endCursor
            )
            return Result.success(output)
        }

        // A missing entity and a non-user entity both land here and are reported as the same
        // error.
        val error = IllegalStateException("Null onPoeUser")
        AppLogger.logException("UserRepositoryImpl", error)
        return Result.failure(error)
    }

}
