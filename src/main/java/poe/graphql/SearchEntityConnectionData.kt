/*
 * Query response root wrapping searchEntityConnection; toString labels it Data instead of the
 * class name.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class SearchEntityConnectionData(
  val searchEntityConnection: SearchEntityConnection
) : com.apollographql.apollo3.api.Query.Data {
  override fun toString(): String = "Data(searchEntityConnection=$searchEntityConnection)"
}
