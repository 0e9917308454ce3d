/*
 * Apollo query data root that holds the explore-bots connection, and toString labels it Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class ExploreBotsData(
  val exploreBotsConnection: ExploreBotsConnection
) : com.apollographql.apollo3.api.Query.Data {
  override fun toString(): String =
    "Data(exploreBotsConnection=$exploreBotsConnection)"
}
