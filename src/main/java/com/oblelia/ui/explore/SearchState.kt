package com.oblelia.ui.explore

import app.graphql.schema.ExploreSearchType

/** A state of the explore search: the query, the type searched and the search's experience id. */
abstract class SearchState(
    val searchQuery: String,
    val type: ExploreSearchType,
    val searchExperienceId: String,
) : ExploreUiState
