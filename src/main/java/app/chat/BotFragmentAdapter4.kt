/*
 * Reads and writes a chat member's bot as JSON for the Apollo client. fromReader takes the
 * object's fields by name into local variables, then rewinds the reader so the image fragment
 * adapter can read its own fields from the same object, and builds the result. write emits the
 * same fields in list order and then appends the image fragment's fields to the same object. The
 * point-limit value goes through an in-memory map writer unless the writer already is one. Both
 * functions work inside an object the caller opens and closes.
 */
package app.chat

import app.graphql.schema.DeletionState
import app.graphql.schema.LongScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import okio.internal.AYm.hyFTCxHCXk
import com.apollographql.apollo3.api.json.writeAny
import app.chat.MessagePointLimit2 as ChatMemberBotMessagePointLimit
import app.chat.TypenameFragmentAdapter as ChatMemberBotMessagePointLimitAdapter

abstract class BotFragmentAdapter4 : Adapter<ChatMemberBotFragment> {
  companion object {
    /**
     * A name's position in this list is the index selectName returns, so any reordering must be
     * mirrored in the when branches below.
     */
    @JvmField
    val RESPONSE_NAMES = listOf(
      "__typename",
      "id",
      "botId",
      "deletionState",
      "displayName",
      "messagePointLimit",
      "canUserAccessBot"
    )

    /**
     * Expects the reader to be inside an already begun object. It leaves ending the object to the
     * caller.
     */
    @JvmStatic
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMemberBotFragment {
      var __typename: String? = null
      var id: String? = null
      var botId: Long? = null
      var deletionState: DeletionState? = null
      var displayName: String? = null
      var messagePointLimit: ChatMemberBotMessagePointLimit? = null
      var canUserAccessBot: Boolean? = null

      // Repeats until selectName yields an index outside 0 to 6, which the else branch takes as
      // the end of the fields it knows.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // botId is decoded by whatever adapter the caller's CustomScalarAdapters holds for the
          // Long scalar type, not by a built-in adapter.
          2 -> botId = customScalarAdapters.responseAdapterFor<Long>(LongScalar.type).fromJson(reader, customScalarAdapters)
          3 -> {
            // A JSON null here throws at the double bang. A string that no DeletionState constant
            // carries becomes UNKNOWN__ instead of failing.
            val rawValue = reader.nextString()!!
            deletionState = DeletionState.values().firstOrNull { it.rawValue == rawValue }
              ?: DeletionState.UNKNOWN__
          }
          4 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag makes ObjectAdapter buffer the nested object in memory before the
          // wrapped adapter reads it.
          5 -> messagePointLimit = ObjectAdapter(ChatMemberBotMessagePointLimitAdapter, true).fromJson(reader, customScalarAdapters)
          6 -> canUserAccessBot = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The image fragment reads the same object again from its start
      reader.rewind()
      val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(reader, customScalarAdapters)

      // A listed field missing from the JSON leaves its variable null, and the double bang then
      // throws. There are no defaults.
      return ChatMemberBotFragment(
        __typename = __typename!!,
        id = id!!,
        botId = botId!!,
        deletionState = deletionState!!,
        displayName = displayName!!,
        messagePointLimit = messagePointLimit!!,
        canUserAccessBot = canUserAccessBot!!,
        botImageInfoFragment = botImageInfoFragment,
      )
    }

    /**
     * Writes field names and values only. The caller must begin the enclosing object first and end
     * it afterwards.
     */
    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMemberBotFragment) {
      writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("botId"); customScalarAdapters.responseAdapterFor<Long>(LongScalar.type).toJson(writer, customScalarAdapters, value.botId)
      writer.name("deletionState"); writer.value(value.deletionState.rawValue)
      writer.name("displayName"); StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      // The name comes from an external constant, and the nested object written next is its value.
      writer.name(hyFTCxHCXk.ZRZFPPTG)
      // The object is written through a separate buffering writer unless the writer already is one
      if (writer !is MapJsonWriter) {
        val bufferWriter = MapJsonWriter()
        bufferWriter.beginObject()
        ChatMemberBotMessagePointLimitAdapter.toJson(bufferWriter, customScalarAdapters, value.messagePointLimit)
        bufferWriter.endObject()
        // root returns the map built since beginObject, and writeAny replays it as a single JSON
        // value on the outer writer.
        val buffered = bufferWriter.root()!!
        writer.writeAny(buffered)
      } else {
        writer.beginObject()
        ChatMemberBotMessagePointLimitAdapter.toJson(writer, customScalarAdapters, value.messagePointLimit)
        writer.endObject()
      }
      writer.name("canUserAccessBot"); BooleanAdapter.toJson(writer, customScalarAdapters, value.canUserAccessBot)
      // Writes no name of its own, so the image fields land beside the fields above in the same
      // object, as fromReader expects when it rewinds.
      BotImageFragmentAdapter.writeBotImageFragment(writer, customScalarAdapters, value.botImageInfoFragment)
    }
  }
}
