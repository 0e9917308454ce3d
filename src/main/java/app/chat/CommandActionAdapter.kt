/*
 * Converts the command-specific fields of a follow-up action between JSON and
 * OnCommandMessageFollowupAction. MessageCardAdapter calls fromJson after rewinding the reader
 * when the typename matches, and it calls toJson to add these fields to the same JSON object. All
 * three fields are required.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the fields of a command follow-up action.
 */
abstract class CommandActionAdapter : Adapter<OnCommandMessageFollowupAction> {
  companion object : CommandActionAdapter() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCommandMessageFollowupAction {
      var commandAttachments: List<CommandAttachment>? = null
      var commandText: String? = null
      var bots: List<BotInfo>? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          // obj(true) buffers each attachment object so its nested adapter can rewind within it,
          // and list() applies that adapter to every array element.
          0 -> commandAttachments = BotNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> commandText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bots = BotAdapter2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field was missing, so an absent list fails instead of becoming
      // empty.
      return OnCommandMessageFollowupAction(
          commandAttachments = commandAttachments!!,
          commandText = commandText!!,
          bots = bots!!,
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnCommandMessageFollowupAction,
    ) {
      writer.name("commandAttachments")
      // Writing uses the same adapter chains as reading, so fromJson can read back what toJson
      // writes.
      BotNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.commandAttachments)
      writer.name("commandText")
      StringAdapter.toJson(writer, customScalarAdapters, value.commandText)
      writer.name("bots")
      BotAdapter2.obj().list().toJson(writer, customScalarAdapters, value.bots)
    }

    val fieldNames = listOf("commandAttachments", "commandText", "bots")
  }
}
