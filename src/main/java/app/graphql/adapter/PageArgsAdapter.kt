/*
 * Writes the variables of ChatListQuery as JSON name/value pairs; it only serializes and has no
 * reading side.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatListQuery
import app.graphql.schema.BigIntScalarType

abstract class PageArgsAdapter : Adapter<ChatListQuery> {
  companion object {
    @JvmStatic
    fun writeArguments(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatListQuery) {
      // Emits first, after and botId in that order. Each is nullable, so an unset variable is
      // written as an explicit JSON null rather than left out.
      writer.name("first")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)

      writer.name("after")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)

      writer.name("botId")
      // botId is a BigInt scalar held as a Long, and its adapter is looked up from
      // customScalarAdapters by BigIntScalarType.type on every call.
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable().toJson(writer, customScalarAdapters, value.botId)

    }
  }

}
