/*
 * Asks the network, skipping the cache, what kind of entity owns a handle, and turns the returned
 * GraphQL typename into a marker object.
 */
package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil
import poe.graphql.EntityOfHandleQuery
import app.graphql.schema.BotType
import app.graphql.schema.PoeUserType

class EntityRepositoryImpl(
    val graphql: GraphQLUtil
) : EntityRepository {

    override suspend fun fetchEntityType(handle: String): Any? {
        val result = graphql.query2(
            EntityOfHandleQuery(handle),
            FetchPolicy.NetworkOnly, "EntityRepositoryImpl", true, true
        )

        // A failed query gives a null response, so the typename is null and the method returns
        // null, the same as for an unknown typename.
        val response = result.getOrNull()
        val typename = response?.entityOfHandle?.onNode?.typename

        // Map the GraphQL typename of the handle's entity to its kind
        return when (typename) {
            PoeUserType.type.name -> EntityFound
            BotType.type.name -> EntityMissing
            else -> null
        }
    }

    companion object
}
