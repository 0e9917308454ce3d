/*
 * Serializes a MessageSource input object into the fields of a JSON object that the caller has
 * already opened, and never reads one back. The required sourceType is written first as its raw
 * string. Then each of the five optional metadata fields is written only when its Optional is
 * Present. Each one goes through its own nested adapter, wrapped so that it gets its own braces.
 * The fields appear in the output in the same order as the checks below.
 */
package adapters

import app.graphql.schema.MessageSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatContextInputAdapter : Adapter<MessageSource> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageSource
  ) {
    writer.name("sourceType")
    writer.value(value.sourceType.rawValue)
    // An Absent field is left out entirely, while Present(null) still writes the name, followed by
    // a JSON null through NullableAdapter.
    val variableWelcomeMetadata = value.welcomeMetadata
    if (variableWelcomeMetadata is Optional.Present) {
      writer.name("welcomeMetadata")
      PresentAdapter(NullableAdapter(ObjectAdapter(UnusedInputAdapter, false))).toJson(writer,
          customScalarAdapters, variableWelcomeMetadata)
    }
    val variableLinkedMetadata = value.linkedMetadata
    if (variableLinkedMetadata is Optional.Present) {
      writer.name("linkedMetadata")
      // LinkedMetadataAdapter writes no fields, so a Present non-null value comes out as an empty
      // object {}.
      PresentAdapter(NullableAdapter(ObjectAdapter(LinkedMetadataAdapter, false))).toJson(writer,
          customScalarAdapters, variableLinkedMetadata)
    }
    val variableSuggestedReplyMetadata = value.suggestedReplyMetadata
    if (variableSuggestedReplyMetadata is Optional.Present) {
      writer.name("suggestedReplyMetadata")
      PresentAdapter(NullableAdapter(ObjectAdapter(ReplyInputAdapter, false))).toJson(writer,
          customScalarAdapters, variableSuggestedReplyMetadata)
    }
    val variableChatInputMetadata = value.chatInputMetadata
    if (variableChatInputMetadata is Optional.Present) {
      writer.name("chatInputMetadata")
      PresentAdapter(NullableAdapter(ObjectAdapter(VoiceRecordInputAdapter, false))).toJson(writer,
          customScalarAdapters, variableChatInputMetadata)
    }
    val variableChatRecommendationMetadata =
        value.chatRecommendationMetadata
    if (variableChatRecommendationMetadata is Optional.Present) {
      writer.name("chatRecommendationMetadata")
      PresentAdapter(NullableAdapter(ObjectAdapter(ChatRecommendationMetadataAdapter, false))).toJson(writer,
          customScalarAdapters, variableChatRecommendationMetadata)
    }
  }

  /**
   * Only serialization is supported: any attempt to read this type back throws at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
