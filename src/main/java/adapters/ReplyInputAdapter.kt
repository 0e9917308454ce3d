package adapters

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MessageRetry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.s0_2
import json.JsonReader
import json.JsonWriter2

/** An adapter that writes [MessageRetry] inputs */
object ReplyInputAdapter : Adapter<MessageRetry> {
  /**
   * This type is input only, so reading it from a response always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MessageRetry) {
    // repliedMessageId is written only when it is an s0_2; otherwise the key is left out entirely.
    if (value.repliedMessageId is s0_2) {
      writer.name("repliedMessageId")
      e_2.d(e_2.b(customScalarAdapters.e(BigIntScalarType.type)))
        .d(writer, customScalarAdapters, value.repliedMessageId)
    }
    // replyIndex and isGenerated are always written, after any repliedMessageId.
    writer.name("replyIndex")
    e_2.b.toJson(writer, customScalarAdapters, value.replyIndex)
    writer.name("isGenerated")
    e_2.f.toJson(writer, customScalarAdapters, value.isGenerated)
  }
}
