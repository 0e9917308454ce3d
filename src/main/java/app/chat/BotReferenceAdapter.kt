/*
 * Converts a bot reference between JSON and Bot2, and both the string id and the numeric botId are
 * required. botId is read and written through the adapter that CustomScalarAdapters holds for the
 * BigInt scalar, which each call looks up and uses as a Long adapter.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a bot reference; the bot id goes through the custom BigInt scalar adapter.
 */
object BotReferenceAdapter : Adapter<Bot2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bot2 {
    var id: String? = null
    var botId: Long? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These bare !! checks throw if either field was absent, and they smart-cast both locals to
    // non-null for the constructor.
    id!!
    botId!!
    return Bot2(
      id = id,
      botId = botId,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Bot2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("botId")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)

  }

  /**
   * The when branches in fromJson match against the index order of this list.
   */
  val fieldNames = listOf("id", "botId")
}
