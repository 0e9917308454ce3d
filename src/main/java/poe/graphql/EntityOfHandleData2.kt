/*
 * Wraps a query's entityOfHandle result, which may be null, as Apollo query data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class EntityOfHandleData2(
  val entityOfHandle: EntityOfHandleOnPoeUser?,
) : Query.Data {
  override fun toString(): String = "Data(entityOfHandle=$entityOfHandle)"
}
