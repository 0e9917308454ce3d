/*
 * Wraps a nullable entityOfHandle result as Apollo query data, and toString labels it Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class EntityOfHandleResponse(
  val entityOfHandle: EntityOfHandle2?,
) : com.apollographql.apollo3.api.Query.Data {
  override fun toString(): String = "Data(entityOfHandle=$entityOfHandle)"
}
