package poe.graphql

import app.graphql.adapter.EntityOfHandleAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.EntityOfHandleQuerySelections
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.v0_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2

class EntityOfHandleQuery(val handle: String): v0_2 {
  override fun a(): String {
    return OPERATION_NAME
  }

  override fun b(): r_2 {
    return r_2("data", QueryRootType.type, null, emptyList(), emptyList(), EntityOfHandleQuerySelections.entityOfHandleSelections)
  }

  override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
    // The key must match the $handle variable in OPERATION_DOCUMENT. handle is the only argument
    // written.
    writer.y0("handle");
    e_2.a.a(writer, customScalarAdapters, handle)
  }

  override fun d(): n0_2 {
    return n0_2(EntityOfHandleAdapter, false)
  }

  override fun e(): String {
    return OPERATION_ID
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EntityOfHandleQuery) return false
    if (handle != other.handle) return false
    return true
  }

  override fun f(): String {
    return OPERATION_DOCUMENT
  }

  override fun hashCode(): Int {
    return handle.hashCode()
  }

  override fun toString(): String {
    return "EntityOfHandleQuery(handle=$handle)"
  }

  companion object {
    /**
     * __typename and the Node fragment are requested so the result carries its concrete type and,
     * for Node types, an id. handle is asked on every type.
     */
    val OPERATION_DOCUMENT: String = "query EntityOfHandleQuery(\$handle: String!) " +
            "{ entityOfHandle(handle: \$handle) { __typename ... on Node { id __typename } handle } }"
    val OPERATION_NAME = "EntityOfHandleQuery"
    /**
     * This fixed string is returned by e() and is not derived from the document here.
     */
    val OPERATION_ID = "9e89c30a8ee830e8f6d1aa678a694cec7aee75a70306af2ffb944cd789cb3632"
  }
}
