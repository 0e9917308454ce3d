package poe.graphql

import com.apollographql.apollo3.api.u0_2

data class EntityOfHandleData2(
  val entityOfHandle: EntityOfHandleOnPoeUser?,
) : u0_2 {
  /**
   * entityOfHandle may be null; toString labels the instance Data, not the class.
   */
  override fun toString(): String = "Data(entityOfHandle=$entityOfHandle)"
}
