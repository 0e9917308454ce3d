/*
 * User search setup: builds one SearchRepository for user results, pairing the user id reader with
 * the user node converter and the user search type.
 */
package com.oblelia.explorebots.repository

import com.oblelia.data.network.GraphQLUtil
import com.oblelia.util.UncaughtExceptionTracker
import app.graphql.schema.ExploreSearchType

class UserSearchRepository(graphQLUtil: GraphQLUtil, oomMitgation: UncaughtExceptionTracker) {
    val repository: SearchRepository

    init {
        repository = SearchRepository(
            graphQLUtil, oomMitgation, ExploreSearchType.user,
            FieldSelector.USER_PAGE_SELECTOR, FieldSelector.USER_QUERY_SELECTOR
        )
    }
}
