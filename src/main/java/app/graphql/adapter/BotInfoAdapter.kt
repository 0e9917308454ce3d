/*
 * Reads and writes a bot object as an OnBot2, together with an image fragment taken from the same
 * JSON object. readBot collects the listed fields in any order, then rewinds so
 * BotImageFragmentAdapter can read that object again from its start. writeBot emits the listed
 * fields and then the fragment's own fields into one object. The message point limit goes through
 * TypenameWrapperAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.oblelia.data.paging.strings.PagingStrings
import com.oblelia.ui.components.webview.strings.StringPool as WebviewStrings
import app.chat.BotImageFragmentAdapter
import app.chat.BotImageInfoFragment
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagePointLimitWithFragment
import poe.graphql.OnBot2
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.DeletionState

object BotInfoAdapter {

  fun readBot(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBot2 {

    var typename: String? = null
    var id: String? = null
    var botId: Long? = null
    var deletionState: DeletionState? = null
    var displayName: String? = null
    var messagePointLimit: MessagePointLimitWithFragment? = null
    var isTrustedBot: Boolean? = null
    var canUserAccessBot: Boolean? = null
    // lateinit works here because the value is assigned once, unconditionally, after the loop.
    lateinit var bottomImage: BotImageInfoFragment

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        1 -> {
          id = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        2 -> {
          // The BigInt custom scalar is read as a Long through the adapter registered for
          // BigIntScalarType.type in customScalarAdapters.
          botId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        }

        3 -> {
          // A raw string that matches no entry's rawValue becomes DeletionState.UNKNOWN__ instead
          // of failing, while a JSON null makes nextString()!! throw.
          deletionState =
            reader.nextString()!!.let { rawValue ->
              DeletionState.values().find { it.rawValue == rawValue }
            } ?: DeletionState.UNKNOWN__
        }

        4 -> {
          displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        5 -> {
          // obj(true) buffers the nested object before TypenameWrapperAdapter reads it, so that
          // adapter can rewind within it.
          messagePointLimit = TypenameWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }

        6 -> {
          isTrustedBot = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }

        7 -> {
          canUserAccessBot = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }

    // The loop stops at the first name outside RESPONSE_NAMES. The reader is rewound and the
    // whole object is read again as the image fragment.
    reader.rewind()
    bottomImage = BotImageFragmentAdapter.fromJson(reader, customScalarAdapters)

    // Every listed field is required and throws NullPointerException if it never arrived.
    return OnBot2(
      typename!!,
      id!!,
      botId!!,
      deletionState!!,
      displayName!!,
      messagePointLimit!!,
      isTrustedBot!!,
      canUserAccessBot!!,
      bottomImage
    )
  }

  /**
   * The order is significant: selectName returns an index into this list and that index picks the
   * when branch in readBot, so inserting a name shifts every later branch.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "botId",
    "deletionState",
    "displayName",
    "messagePointLimit",
    "isTrustedBot",
    "canUserAccessBot"
  )

  /**
   * Writes into an object the caller has already opened, finishing with the image fragment's
   * fields.
   */
  fun writeBot(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    botInfo: OnBot2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, botInfo.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, botInfo.id)
    writer.name("botId")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, botInfo.botId)
    // The keys for the deletion state and the message point limit come from shared string
    // constants rather than literals, and they must equal the names readBot selects for written
    // output to read back.
    writer.name(WebviewStrings.DELETION_STATE)
    writer.value(botInfo.deletionState.rawValue)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, botInfo.displayName)
    writer.name(PagingStrings.JSON_KEY)

    // Other writers get the object built in a MapJsonWriter first and then written as one value
    if (writer !is MapJsonWriter) {
      // A fresh MapJsonWriter collects the nested object as a map. After endObject, root() returns
      // that map and writeAny emits it as the value of the key written above.
      val jsonWriter = MapJsonWriter()
      jsonWriter.beginObject()
      TypenameWrapperAdapter.toJson(jsonWriter, customScalarAdapters, botInfo.messagePointLimit)
      jsonWriter.endObject()
      writer.writeAny(jsonWriter.root()!!)
    } else {
      // A MapJsonWriter is written into directly, so the nested object becomes part of the same
      // map tree.
      writer.beginObject()
      TypenameWrapperAdapter.toJson(writer, customScalarAdapters, botInfo.messagePointLimit)
      writer.endObject()
    }

    writer.name("isTrustedBot")
    BooleanAdapter.toJson(writer, customScalarAdapters, botInfo.isTrustedBot)
    writer.name("canUserAccessBot")
    BooleanAdapter.toJson(writer, customScalarAdapters, botInfo.canUserAccessBot)
    // No key is written first: the fragment's fields are merged into the bot object, which matches
    // readBot reading them from that same object.
    BotImageFragmentAdapter.toJson(writer, customScalarAdapters, botInfo.botImageInfoFragment)
  }
}
