/*
 * Writes a MessageRetry as the fields of a GraphQL input object: repliedMessageId goes through the
 * BigInt scalar adapter registered in customScalarAdapters, followed by replyIndex and
 * isGenerated. Reading is rejected, because the type is only ever sent.
 */
package adapters

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MessageRetry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An adapter that writes [MessageRetry] inputs */
object ReplyInputAdapter : Adapter<MessageRetry> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageRetry) {
    // repliedMessageId is written only when it is an Optional.Present; otherwise the key is left out entirely.
    if (value.repliedMessageId is Optional.Present) {
      writer.name("repliedMessageId")
      // The registered BigInt adapter handles Long values. NullableAdapter lets Present(null) be
      // written as JSON null, and PresentAdapter unwraps the Optional.
      PresentAdapter(NullableAdapter(customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)))
        .toJson(writer, customScalarAdapters, value.repliedMessageId)
    }
    // replyIndex and isGenerated are written on every call, after repliedMessageId when it is
    // present.
    writer.name("replyIndex")
    IntAdapter.toJson(writer, customScalarAdapters, value.replyIndex)
    writer.name("isGenerated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isGenerated)
  }
}
