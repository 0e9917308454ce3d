/*
 * Converts BotData to and from the fields of an already opened JSON object. These are identity, a
 * BigInt bot id, display name, deletion state, handle, three boolean flags and a nested message
 * point limit object, followed by the bot image fragment from the same object. fromJson reads its
 * own fields in one pass and then rewinds the reader for BotImageFragmentAdapter. It therefore
 * needs a reader that supports rewind, such as the buffered one that BotPayloadAdapter2 supplies.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.DeletionState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.serialization.json.internal.Ei.CRlS

object BotDetailsFragmentAdapter2: Adapter<BotData> {
  /**
   * The position of each name is the index that fromJson matches on, so reordering this list
   * requires reordering the when branches.
   */
  val BOT_DETAILS_FIELDS = listOf("__typename", CRlS.OKXIhxr, "botId", "displayName",
      "deletionState", "handle", "isServerBot", "supportsResend", "supportsRemix", "messagePointLimit")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BotData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("botId")
    // The Long goes through the adapter registered for BigIntScalarType in customScalarAdapters,
    // and fromJson uses the same lookup, so both directions follow that registration.
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
    writer.name("displayName")
    // The name property is written under the key displayName.
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("deletionState")
    writer.value(value.deletionState.rawValue)
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, value.handle)
    writer.name("isServerBot")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isServerBot)
    writer.name("supportsResend")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsResend)
    writer.name("supportsRemix")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsRemix)
    writer.name("messagePointLimit")
    // messagePointLimit is wrapped in its own beginObject/endObject here, matching the
    // ObjectAdapter used when reading it.
    DisplayMessagePointPriceAdapter.let {
      writer.beginObject()
      it.toJson(writer, customScalarAdapters, value.messagePointLimit)
      writer.endObject()
    }
    BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters,
        value.botImageInfoFragment)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): BotData {
    var typename: String? = null
    var id: String? = null
    var botId: Long? = null
    var displayName: String? = null
    var deletionState: DeletionState? = null
    var handle: String? = null
    var isServerBot: Boolean? = null
    var supportsResend: Boolean? = null
    var supportsRemix: Boolean? = null
    var messagePointLimit: BotExtras? = null
    loop@ while(true) {
      when(reader.selectName(BOT_DETAILS_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        3 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        // A null string throws, and a string that no entry's rawValue equals maps to UNKNOWN__
        // instead of failing.
        4 -> deletionState = reader.nextString()!!.let { rawDeletionState ->
          DeletionState.values().firstOrNull { it.rawValue == rawDeletionState }
          ?: DeletionState.UNKNOWN__
        }
        5 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> isServerBot = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> supportsResend = BooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> supportsRemix = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> messagePointLimit = ObjectAdapter(DisplayMessagePointPriceAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(reader,
        customScalarAdapters)
    // Every field except the image fragment is required; any one missing from the JSON makes its
    // !! throw NullPointerException.
    return BotData(
        __typename = typename!!,
        id = id!!,
        botId = botId!!,
        name = displayName!!,
        deletionState = deletionState!!,
        handle = handle!!,
        isServerBot = isServerBot!!,
        supportsResend = supportsResend!!,
        supportsRemix = supportsRemix!!,
        messagePointLimit = messagePointLimit!!,
        botImageInfoFragment = botImageInfoFragment,
    )
  }
}
