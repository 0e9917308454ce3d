/*
 * Wraps a chosen search type in a SearchTypeSelectedEvent and sends it to the callback.
 */
package com.oblelia.ui.explore

import app.graphql.schema.ExploreSearchType

class UserSelectedLambda(
    private val onEvent: (ExploreEvent) -> Unit
) : (ExploreSearchType) -> Unit{
    override fun invoke(type: ExploreSearchType) {
        onEvent(SearchTypeSelectedEvent(type))
    }
}
