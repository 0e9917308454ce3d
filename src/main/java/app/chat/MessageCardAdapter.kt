/*
 * Converts a message follow-up action between JSON and MessageFollowupActionFragment, including
 * the fields of its concrete type. fromJson first reads the shared fields and requires __typename.
 * Then, for each concrete type that the typename matches, it rewinds the reader and lets that
 * type's adapter read the same object again. toJson writes the shared fields and then lets each
 * present sub-fragment add its own fields to the same object. Because of the rewinds, the reader
 * passed in must be able to return to the start of the object.
 */
package app.chat

import androidx.compose.ui.viewinterop.tR.yBiD
import app.graphql.schema.MessageAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads and writes a message follow-up action together with the fields of its concrete type.
 */
abstract class MessageCardAdapter : Adapter<MessageFollowupActionFragment> {
  companion object : MessageCardAdapter() {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFollowupActionFragment {
      var typename: String? = null
      var body: String? = null
      var name: MessageAction? = null
      var title: String? = null
      var primaryImageSources: List<MessageFollowupActionImageSource>? = null
      var secondaryImageSources: List<MessageFollowupActionImageSource>? = null
      var onCommandMessageFollowupAction: OnCommandMessageFollowupAction? = null
      var onPrefillMessageFollowupAction: PrefillData? = null
      var onShareMessagesFollowupAction: ShareMessagesFollowupAction? = null
      var onSendMessageFollowupAction: SendMessageFollowupAction? = null

      // This first pass reads only the six shared fields, and the fields of each concrete type are
      // left to the passes below.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An unknown action name becomes UNKNOWN__, while a JSON null throws at !!.
          2 -> name = reader.nextString()!!.let { rawValue ->
            MessageAction.values().firstOrNull { it.rawValue == rawValue } ?: MessageAction.UNKNOWN__
          }
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both image-source lists use buffered nested adapters, which read each array element.
          4 -> primaryImageSources = BotTypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> secondaryImageSources = CitationWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when __typename was absent, because the type checks below
      // depend on it.
      check(typename != null) { "__typename was not found" }
      // Each matching concrete type re-reads the object from the start.
      if (possibleTypes("CommandMessageFollowupAction").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        // Without rewind, CommandActionAdapter would start at the end of the object, find no
        // fields and fail its !! checks.
        reader.rewind()
        onCommandMessageFollowupAction = CommandActionAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PrefillMessageFollowupAction").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPrefillMessageFollowupAction = PrefillAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ShareMessagesFollowupAction").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onShareMessagesFollowupAction = MessagesAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SendMessageFollowupAction").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSendMessageFollowupAction = SendMessageParamsAdapter.fromJson(reader, customScalarAdapters)
      }
      // name and both image-source lists are required, and the four type-specific parts stay null
      // unless their typename matched.
      return MessageFollowupActionFragment(
          __typename = typename,
          body = body,
          name = name!!,
          title = title,
          primaryImageSources = primaryImageSources!!,
          secondaryImageSources = secondaryImageSources!!,
          onCommandMessageFollowupAction = onCommandMessageFollowupAction,
          onPrefillMessageFollowupAction = onPrefillMessageFollowupAction,
          onShareMessagesFollowupAction = onShareMessagesFollowupAction,
          onSendMessageFollowupAction = onSendMessageFollowupAction,
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageFollowupActionFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("name")
      writer.value(value.name.rawValue)
      // The title is written under a name taken from a constant in another class, unlike the
      // literal names around it.
      writer.name(yBiD.QZe)
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("primaryImageSources")
      BotTypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.primaryImageSources)
      writer.name("secondaryImageSources")
      CitationWrapperAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.secondaryImageSources)
      // The sub-adapters write no name of their own, so their fields land flat in this object,
      // just as fromJson read them again from it.
      value.onCommandMessageFollowupAction?.let { CommandActionAdapter.toJson(writer, customScalarAdapters, it) }
      value.onPrefillMessageFollowupAction?.let { PrefillAdapter.toJson(writer, customScalarAdapters, it) }
      value.onShareMessagesFollowupAction?.let { MessagesAdapter.toJson(writer, customScalarAdapters, it) }
      value.onSendMessageFollowupAction?.let { SendMessageParamsAdapter.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Holds only the shared fields, and the index order must match the when branches in fromJson.
     */
    val fieldNames = listOf("__typename", "body", "name", "title", "primaryImageSources", "secondaryImageSources")
  }
}
