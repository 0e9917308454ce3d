/*
 * Decodes the image source fragment by first reading only __typename. For each type condition it
 * matches, it rewinds and lets that type's adapter read its fields from the same object. A source
 * typed File or MessageAttachment fills onAttachment, one typed Bot fills onBot, and any other
 * typename leaves both null. Writing mirrors this by emitting __typename and then only the cases
 * that are present.
 */
package app.chat

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Reads and writes FollowupActionImageSourceFragment in the object of its image source. Each type
 * case re-reads the object from its start, as the sibling fragment adapters do.
 */
object FollowupActionImageSourceFragmentAdapter {
  val RESPONSE_NAMES = listOf("__typename")

  fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowupActionImageSourceFragment {
    var typename: String? = null
    var onAttachment: OnAttachment? = null
    var onBot: OnBot? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No type condition can be evaluated without a typename, so a missing one fails here with
    // IllegalStateException instead of producing a fragment with both cases null.
    check(typename != null) { "__typename was not found" }
    if (possibleTypes("File", "MessageAttachment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      // Rewound because the case adapter reads its fields from the object's start, which the
      // typename loop has passed.
      reader.rewind()
      onAttachment = MessageAttachmentAdapter.readFrom(reader, customScalarAdapters)
    }
    if (possibleTypes("Bot").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      // Evaluated independently of the attachment check, but a single typename such as Bot matches
      // only this list, so at most one case is filled.
      reader.rewind()
      onBot = BotBasicFragmentAdapter.readBotBasicFragment(reader, customScalarAdapters)
    }
    return FollowupActionImageSourceFragment(typename, onAttachment, onBot)
  }

  fun writeFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowupActionImageSourceFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onAttachment?.let { MessageAttachmentAdapter.writeTo(writer, customScalarAdapters, it) }
    value.onBot?.let { BotBasicFragmentAdapter.writeBotBasicFragment(writer, customScalarAdapters, it) }
  }
}
