package adapters

import app.constants2.StringConstants
import app.graphql.schema.VoiceRecordInput
import app.strings.AppStrings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.e_2
import json.JsonReader
import json.JsonWriter2

/**
 * useVoiceRecord is always written. The metadata field is written only when it is Present.
 */
object VoiceRecordInputAdapter : Adapter<VoiceRecordInput> {
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VoiceRecordInput
  ) {
    writer.name("useVoiceRecord")
    e_2.f.toJson(writer,
        customScalarAdapters, value.useVoiceRecord)
    val variableChatInputMetadata = value.chatInputMetadata
    if (variableChatInputMetadata is Optional.Present) {
      // The key comes from AppStrings.optionalFieldKey, not a literal, so changing that constant
      // changes the key sent.
      writer.name(AppStrings.optionalFieldKey)
      e_2.d(e_2.b(SourceTypeAdapter)).d(writer,
          customScalarAdapters, variableChatInputMetadata)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException(StringConstants.readErrorMessage)
}
