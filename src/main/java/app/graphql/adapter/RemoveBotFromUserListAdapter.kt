package app.graphql.adapter

import poe.graphql.RemoveBotFromUserListData
import app.graphql.model.RemoveBotFromUserListResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.google.android.gms.internal.measurement.w4_2
import json.JsonReader
import json.JsonWriter2

/**
 * Maps the poeRemoveBotFromUserList response field to RemoveBotFromUserListData.
 */
internal object RemoveBotFromUserListAdapter: Adapter<RemoveBotFromUserListData> {
  val RESPONSE_NAMES = w4_2.K("poeRemoveBotFromUserList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveBotFromUserListData {
    // The local name differs from the JSON key; only the key poeRemoveBotFromUserList is matched.
    var removeBotFromUserList: RemoveBotFromUserListResult? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeBotFromUserList =
            ObjectAdapter(BotRefAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when the field is absent.
    return RemoveBotFromUserListData(removeBotFromUserList!!)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveBotFromUserListData,
  ) {
    writer.name("poeRemoveBotFromUserList")
    // BotRefAdapter is called directly, so the braces are written around it here.
    writer.beginObject()
    BotRefAdapter.toJson(writer, customScalarAdapters, value.removeBotFromUserList)
    writer.endObject()
  }
}
