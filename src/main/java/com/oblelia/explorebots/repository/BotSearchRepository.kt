/*
 * Bot search setup: builds one SearchRepository for bot results, pairing the bot id reader with
 * the bot node converter and the bot search type.
 */
package com.oblelia.explorebots.repository

import com.oblelia.data.network.GraphQLUtil
import com.oblelia.util.UncaughtExceptionTracker
import app.graphql.schema.ExploreSearchType

class BotSearchRepository(graphQLUtil: GraphQLUtil, oomMitgation: UncaughtExceptionTracker) {
    val repository: SearchRepository

    init {
        repository = SearchRepository(
            graphQLUtil, oomMitgation, ExploreSearchType.bot,
            FieldSelector.BOT_PAGE_SELECTOR, FieldSelector.BOT_QUERY_SELECTOR
        )
    }
}
