/*
 * Holds shared helpers for the id and __typename pair of a node, for use by subclasses that
 * implement Adapter<OnNode>. readIdTypename fills OnNode from the fields of an object that is
 * already open. writeIdTypename emits both fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.OnNode

abstract class IdTypenameAdapter : Adapter<OnNode> {

  companion object {
    fun writeIdTypename(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : OnNode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    /**
     * This calls neither beginObject nor endObject, so the caller must have opened the object. The
     * object must contain both id and __typename, or !! throws.
     */
    fun readIdTypename(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : OnNode {
      var id : String? = null
      var typename : String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnNode(id!!, typename!!)
    }

    val RESPONSE_NAMES = listOf("id", "__typename")

  }

}
