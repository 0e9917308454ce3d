package poe.graphql

import com.apollographql.apollo3.api.Query

/**
 * Data of PaginatedAvailableBotsQuery: viewer is non-null; prints under the label Data.
 */
data class PaginatedAvailableBotsData(
  val viewer: ViewerAvailableBots,
) : Query.Data {
  override fun toString(): String = "Data(viewer=$viewer)"
}
