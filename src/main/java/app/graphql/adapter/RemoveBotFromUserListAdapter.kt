/*
 * Reads and writes the poeRemoveBotFromUserList response field, handing its nested object to
 * BotRefAdapter; the result type is imported under the local name RemoveBotFromUserListResult.
 */
package app.graphql.adapter

import poe.graphql.RemoveBotFromUserListData
import poe.graphql.PoeRemoveBotFromUserList as RemoveBotFromUserListResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RemoveBotFromUserListAdapter: Adapter<RemoveBotFromUserListData> {
  val RESPONSE_NAMES = listOf("poeRemoveBotFromUserList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveBotFromUserListData {
    var removeBotFromUserList: RemoveBotFromUserListResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unbuffered ObjectAdapter: the nested object is read straight from the stream, its braces
        // consumed here and its fields by BotRefAdapter.
        0 -> removeBotFromUserList =
            ObjectAdapter(BotRefAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing poeRemoveBotFromUserList key makes the !! throw NullPointerException.
    return RemoveBotFromUserListData(removeBotFromUserList!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveBotFromUserListData,
  ) {
    writer.name("poeRemoveBotFromUserList")
    // beginObject and endObject match the framing ObjectAdapter adds in fromJson, so the output
    // reads back through this adapter.
    writer.beginObject()
    BotRefAdapter.toJson(writer, customScalarAdapters, value.poeRemoveBotFromUserList)
    writer.endObject()
  }
}
