/*
 * Wraps the list of explore-bot category objects as Apollo query data, printed as Data(...).
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class ExploreBotsCategoryObjectsData(
    val exploreBotsCategoryObjects: List<ExploreBotsCategoryObject>,
) : Query.Data {
    override fun toString(): String = "Data(exploreBotsCategoryObjects=$exploreBotsCategoryObjects)"
}
