/*
 * User search results as a SearchState whose search type is always user, with the query and
 * experience id passed through.
 */
package com.oblelia.ui.explore

import kotlinx.coroutines.flow.Flow
import app.graphql.schema.ExploreSearchType

data class UsersSearchState(
    val _query: String,
    val users: Flow<*>,
    val _searchExperienceId: String
) : SearchState(
    _query,
    ExploreSearchType.user,
    _searchExperienceId
)
