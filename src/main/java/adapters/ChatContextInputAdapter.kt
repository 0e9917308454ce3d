package adapters

import app.graphql.schema.MessageSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.n0_2
import json.JsonReader
import json.JsonWriter2

/**
 * sourceType is always written. Each metadata block is written only when Present, so several may
 * be sent together and none is required.
 */
object ChatContextInputAdapter : Adapter<MessageSource> {
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageSource
  ) {
    writer.name("sourceType")
    // The wire value is rawValue, not the Kotlin constant name.
    writer.value(value.sourceType.rawValue)
    val variableWelcomeMetadata = value.welcomeMetadata
    if (variableWelcomeMetadata is Optional.Present) {
      writer.name("welcomeMetadata")
      e_2.d(e_2.b(n0_2(UnusedInputAdapter, false))).d(writer,
          customScalarAdapters, variableWelcomeMetadata)
    }
    val variableLinkedMetadata = value.linkedMetadata
    if (variableLinkedMetadata is Optional.Present) {
      writer.name("linkedMetadata")
      e_2.d(e_2.b(n0_2(LinkedMetadataAdapter, false))).d(writer,
          customScalarAdapters, variableLinkedMetadata)
    }
    val variableSuggestedReplyMetadata = value.suggestedReplyMetadata
    if (variableSuggestedReplyMetadata is Optional.Present) {
      writer.name("suggestedReplyMetadata")
      // Each block uses its own adapter. The LinkedMetadata and ChatRecommendationMetadata
      // adapters write no fields, so those blocks carry no fields of their own.
      e_2.d(e_2.b(n0_2(ReplyInputAdapter, false))).d(writer,
          customScalarAdapters, variableSuggestedReplyMetadata)
    }
    val variableChatInputMetadata = value.chatInputMetadata
    if (variableChatInputMetadata is Optional.Present) {
      writer.name("chatInputMetadata")
      e_2.d(e_2.b(n0_2(VoiceRecordInputAdapter, false))).d(writer,
          customScalarAdapters, variableChatInputMetadata)
    }
    val variableChatRecommendationMetadata =
        value.chatRecommendationMetadata
    if (variableChatRecommendationMetadata is Optional.Present) {
      writer.name("chatRecommendationMetadata")
      e_2.d(e_2.b(n0_2(ChatRecommendationMetadataAdapter, false))).d(writer,
          customScalarAdapters, variableChatRecommendationMetadata)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
