/*
 * Reads and writes ChatListBotFragment: five plain fields and an embedded BotImageInfoFragment,
 * all taken from the same JSON object. fromJson makes one pass over the listed names, rewinds the
 * reader and hands it to BotImageInfoFragmentAdapter. The fragment's fields therefore sit in the
 * object beside the outer ones. toJson mirrors this by writing the fragment's fields straight
 * after displayName, without a nested object.
 */
package app.chat

import app.chat.BotImageFragmentAdapter as BotImageInfoFragmentAdapter

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.DeletionState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.constants4.NCnlToniacxAJJ

object ChatListBotAdapter : Adapter<ChatListBotFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatListBotFragment {
    var __typename: String? = null
    var id: String? = null
    var botId: Long? = null
    var deletionState: DeletionState? = null
    var displayName: String? = null
    while (true) {
      // Each branch index is the position of a name in RESPONSE_NAMES, and any other result leaves
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // botId is read through whatever adapter customScalarAdapters supplies for the BigInt
        // scalar type, yielding a Long.
        2 -> botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        3 -> {
          // A JSON null here throws, because the result of nextString is forced non-null.
          val rawValue = reader.nextString()!!
          // Values missing from the enum map to UNKNOWN__
          deletionState = DeletionState.values().firstOrNull { it.rawValue == rawValue } ?: DeletionState.UNKNOWN__
        }
        4 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val botImageInfoFragment = BotImageInfoFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Each !! throws if its key was absent, so all five plain fields are required.
    return ChatListBotFragment(__typename = __typename!!, id = id!!, botId = botId!!, deletionState = deletionState!!, displayName = displayName!!, botImageInfoFragment = botImageInfoFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatListBotFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("botId")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.botId)
    writer.name("deletionState")
    writer.value(value.deletionState.rawValue)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    BotImageInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.botImageInfoFragment)
  }

  /**
   * This order fixes the indexes used in fromJson; the name in position 3 is the one stored as
   * deletionState.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "botId",
    NCnlToniacxAJJ.mewMf,
    "displayName")
}
