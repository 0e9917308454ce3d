package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import json.JsonWriter2
import poe.graphql.ChatListQuery
import app.graphql.schema.BigIntScalarType

abstract class PageArgsAdapter : Adapter<ChatListQuery> {
  companion object {
    @JvmStatic
    fun writeArguments(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChatListQuery) {
      writer.name("first")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.first)

      writer.name("after")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)

      writer.name("botId")
      customScalarAdapters.adapterFor<Long>(BigIntScalarType.type).nullable().toJson(writer, customScalarAdapters, value.botId)

    }
  }

}
