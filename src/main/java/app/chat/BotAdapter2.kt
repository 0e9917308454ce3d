/*
 * Converts a BotInfo to and from its GraphQL JSON object, which has four fields: id, botId,
 * displayName and handle. The strings go through StringAdapter. botId is a Long read and written
 * by the adapter that the CustomScalarAdapters registry holds for BigIntScalarType, so the
 * registry must supply that adapter in both directions.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BotAdapter2 : Adapter<BotInfo> {
  /**
   * Order matters, because fromJson turns the index returned by selectName into a field: 0 is id,
   * 1 is botId, 2 is displayName and 3 is handle.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "botId", "displayName", "handle")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BotInfo,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("botId")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, value.handle)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BotInfo {
    var id: String? = null
    var botId: Long? = null
    var displayName: String? = null
    var handle: String? = null
    // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any index
    // outside 0 to 3 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)

        2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)

        3 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Every field is required, so a field that never appeared makes its !! throw
    // NullPointerException instead of building a partial BotInfo.
    return BotInfo(
      id = id!!,
      botId = botId!!,
      displayName = displayName!!,
      handle = handle!!
    )
  }
}
