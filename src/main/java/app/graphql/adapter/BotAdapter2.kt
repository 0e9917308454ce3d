/*
 * Reads and writes Bot2 as a flat JSON object of four required fields. fromJson fills one local
 * per name, in any order, and then builds Bot2, failing on any local that is still null. toJson
 * writes the same names in RESPONSE_NAMES order. It does not open or close the object; the caller
 * does that.
 */
package app.graphql.adapter

import poe.graphql.Bot2
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.DeletionState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BotAdapter2 : Adapter<Bot2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bot2 {
    var id: String? = null
    var botId: Long? = null
    var deletionState: DeletionState? = null
    var shouldHide: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // botId goes through the Long adapter that customScalarAdapters holds for
        // BigIntScalarType.type, and toJson uses the same lookup, so both directions convert the
        // value through one adapter.
        1 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        2 -> {
          val rawValue = reader.nextString()!!
          // An unrecognised raw value maps to UNKNOWN__, so a new server-side state parses instead
          // of throwing.
          deletionState = DeletionState.values().firstOrNull { it.rawValue == rawValue }
            ?: DeletionState.UNKNOWN__
        }
        3 -> shouldHide = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Bot2(
      id = id!!,
      botId = botId!!,
      deletionState = deletionState!!,
      shouldHide = shouldHide!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Bot2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("botId")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
    writer.name("deletionState")
    writer.value(value.deletionState.rawValue)
    writer.name("shouldHide")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldHide)
  }

  /**
   * The list positions drive the when branches in fromJson: reordering this list without
   * renumbering them would store values in the wrong fields.
   */
  val RESPONSE_NAMES = listOf("id", "botId", "deletionState", "shouldHide")
}
