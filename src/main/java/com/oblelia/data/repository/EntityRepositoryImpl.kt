package com.oblelia.data.repository

import com.oblelia.data.network.ApolloDataSource
import poe.graphql.EntityOfHandleQuery
import querying.executeUntilSuccess
import app.graphql.schema.BotType
import app.graphql.schema.PoeUserType

class EntityRepositoryImpl(
    val graphql: ApolloDataSource
) : EntityRepository {

    override suspend fun getEntityType(handle: String): Any? {
        val result = graphql.executeUntilSuccess(
            EntityOfHandleQuery(handle),
            logTag = "EntityRepositoryImpl"
        )

        // A failed query yields a null response, so the result is null.
        val response = result.getOrNull()
        val typename = response?.entityOfHandle?.onNode?.typename

        // Map the GraphQL typename of the handle's entity to its kind
        return when (typename) {
            PoeUserType.type.name -> BotAdapter
            BotType.type.name -> AvailableBotsAdapter
            else -> null
        }
    }

    companion object
}
