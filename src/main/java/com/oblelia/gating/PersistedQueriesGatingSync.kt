/*
 * Copies the persisted-queries gate from each PoeGating onto the Apollo data source's
 * persistedQueriesEnabled switch.
 */
package com.oblelia.gating

import com.oblelia.data.network.ApolloDataSource
import com.oblelia.data.network.GraphQLUtil

class PersistedQueriesGatingSync(private val graphQLUtil: GraphQLUtil) {
    suspend operator fun invoke(gating: PoeGating) {
        (graphQLUtil as ApolloDataSource).persistedQueriesEnabled = gating.enablePersistedQueries
    }
}
