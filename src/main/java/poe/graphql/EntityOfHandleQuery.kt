/*
 * Describes the Apollo query that looks up an entity by its text handle. The client writes the
 * single handle variable with StringAdapter and sends the document and id from the companion
 * object. The response is parsed into EntityOfHandleResponse by EntityOfHandleAdapter, using the
 * selections from the imported EntityOfHandleQuery selections object under the query root type.
 * Equality and hash depend on handle alone.
 */
package poe.graphql

import app.graphql.adapter.EntityOfHandleAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.EntityOfHandleQuery as EntityOfHandleQuerySelections
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class EntityOfHandleQuery(val handle: String): Query<EntityOfHandleResponse> {
  override fun name(): String {
    return OPERATION_NAME
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryRootType.type).selections(EntityOfHandleQuerySelections.entityOfHandleSelections).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // handle is non-null in both the constructor and the document, where it is declared String!,
    // so it is written with the plain StringAdapter and no null case arises.
    writer.name("handle");
    StringAdapter.toJson(writer, customScalarAdapters, handle)
  }

  override fun adapter(): ObjectAdapter<EntityOfHandleResponse> {
    return ObjectAdapter(EntityOfHandleAdapter, false)
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EntityOfHandleQuery) return false
    if (handle != other.handle) return false
    return true
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun hashCode(): Int {
    return handle.hashCode()
  }

  override fun toString(): String {
    return "EntityOfHandleQuery(handle=$handle)"
  }

  companion object {
    val OPERATION_DOCUMENT: String = "query EntityOfHandleQuery(\$handle: String!) " +
            "{ entityOfHandle(handle: \$handle) { __typename ... on Node { id __typename } handle } }"
    val OPERATION_NAME = "EntityOfHandleQuery"
    val OPERATION_ID = "9e89c30a8ee830e8f6d1aa678a694cec7aee75a70306af2ffb944cd789cb3632"
  }
}
