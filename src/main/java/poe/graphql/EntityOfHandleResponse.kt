package poe.graphql

import com.apollographql.apollo3.api.u0_2

/**
 * entityOfHandle is nullable; toString labels the instance Data, not the class.
 */
data class EntityOfHandleResponse(
  val entityOfHandle: EntityOfHandle2?,
) : u0_2 {
  override fun toString(): String = "Data(entityOfHandle=$entityOfHandle)"
}
