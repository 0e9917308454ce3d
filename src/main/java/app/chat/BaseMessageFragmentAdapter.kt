/*
 * Converts a message object in a GraphQL response to and from BaseMessageFragment. fromJson reads
 * the object's named fields into local variables, then rewinds the reader twice so that
 * AttachmentsAdapter and BotPayloadAdapter2 can each read the same object from its start. toJson
 * writes the scalar fields and then lets those two helpers add their fields to the same object.
 * Neither method opens or closes a JSON object, so the caller must already be positioned inside
 * one.
 */
package app.chat

import adapters.EnumRawValueAdapterThree
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.ContentType
import app.graphql.schema.GenerationStatus
import app.graphql.schema.SourceType
import app.graphql.schema.UnixTimeScalarType
import app.graphql.schema.VoteType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object BaseMessageFragmentAdapter : Adapter<BaseMessageFragment> {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * match on that index, so inserting or reordering a name means renumbering the branches; the two
   * fragment fields are absent because their own adapters read them.
   */
  val FieldNames = listOf(*arrayOf(
    "__typename",
    "id",
    "messageId",
    "text",
    "authorNickname",
    "sourceType",
    "state",
    "vote",
    "hasCitations",
    "creationTime",
    "command",
    "messageStateText",
    "contentType",
    "messageCode"
  ))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseMessageFragment {
    var __typename: String? = null
    var id: String? = null
    var messageId: Long? = null
    var text: String? = null
    var authorNickname: String? = null
    var sourceType: SourceType? = null
    var state: GenerationStatus? = null
    var vote: VoteType? = null
    var hasCitations: Boolean? = null
    var creationTime: Long? = null
    var command: CommandTypeHolder? = null
    var messageStateText: String? = null
    var contentType: ContentType? = null
    var messageCode: String? = null
    // The loop ends as soon as selectName gives an index outside 0 to 13; any field that never
    // appears leaves its variable null.
    while (true) {
      when (reader.selectName(FieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> messageId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> authorNickname = StringAdapter.fromJson(reader, customScalarAdapters)
        // A raw value that matches no constant becomes SourceType.UNKNOWN__ instead of failing, so
        // a new server value still parses; the original string is discarded, so toJson writes
        // UNKNOWN__'s raw value back. state and contentType are handled the same way.
        5 -> sourceType = reader.nextString()!!.let { rawValue ->
            SourceType.values().firstOrNull { it.rawValue == rawValue } ?: SourceType.UNKNOWN__
          }
        6 -> state = reader.nextString()!!.let { rawValue ->
            GenerationStatus.values().firstOrNull { it.rawValue == rawValue } ?: GenerationStatus.UNKNOWN__
          }
        7 -> vote = EnumRawValueAdapterThree.nullable().fromJson(reader, customScalarAdapters)

        8 -> hasCitations = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> creationTime = customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).fromJson(reader, customScalarAdapters)
        // The nullable wrapper turns a JSON null into a null command, and the false argument reads
        // the nested object straight from the stream without buffering it.
        10 -> command = ObjectAdapter(CommandTypeAdapter, false).nullable()
            .fromJson(reader, customScalarAdapters) as CommandTypeHolder?
        11 -> messageStateText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> contentType = reader.nextString()!!.let { rawValue ->
            ContentType.values().firstOrNull { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
          }
        13 -> messageCode = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop has already consumed fields, so the reader goes back to the start of this object
    // before AttachmentsAdapter reads it, and the second rewind does the same for
    // BotPayloadAdapter2; without either rewind that helper would start where the previous reader
    // stopped.
    reader.rewind()
    val messageAttachmentsFragment = AttachmentsAdapter.readAttachments(reader, customScalarAdapters)
    reader.rewind()
    val messageBotHeaderFragment = BotPayloadAdapter2.readBotPayload(reader, customScalarAdapters)
    // Each !! turns a missing required field into a NullPointerException; only vote, command and
    // messageStateText may stay null.
    return BaseMessageFragment(
      __typename = __typename!!,
      id = id!!,
      messageId = messageId!!,
      text = text!!,
      authorNickname = authorNickname!!,
      sourceType = sourceType!!,
      state = state!!,
      vote = vote,
      hasCitations = hasCitations!!,
      creationTime = creationTime!!,
      command = command,
      messageStateText = messageStateText,
      contentType = contentType!!,
      messageCode = messageCode!!,
      messageAttachmentsFragment = messageAttachmentsFragment,
      messageBotHeaderFragment = messageBotHeaderFragment
    )
  }

  /**
   * Fields are written in FieldNames order, and enums are written by rawValue, the same strings
   * that fromJson matches against.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BaseMessageFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("messageId")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.messageId)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("authorNickname")
    StringAdapter.toJson(writer, customScalarAdapters, value.authorNickname)
    writer.name("sourceType")
    writer.value(value.sourceType.rawValue)
    writer.name("state")
    writer.value(value.state.rawValue)
    writer.name("vote")
    EnumRawValueAdapterThree.nullable().toJson(writer, customScalarAdapters, value.vote)
    writer.name("hasCitations")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCitations)
    writer.name("creationTime")
    customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).toJson(writer, customScalarAdapters, value.creationTime)
    writer.name("command")
    ObjectAdapter(CommandTypeAdapter, false).nullable()
      .toJson(writer, customScalarAdapters, value.command)
    writer.name("messageStateText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.messageStateText)
    writer.name("contentType")
    writer.value(value.contentType.rawValue)
    writer.name("messageCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageCode)
    // The helpers write their fields into this same object under no enclosing key, which mirrors
    // fromJson reading them from the same object after rewinding.
    AttachmentsAdapter.writeAttachments(writer, customScalarAdapters, value.messageAttachmentsFragment)
    BotPayloadAdapter2.writeBotPayload(writer, customScalarAdapters, value.messageBotHeaderFragment)
  }
}
