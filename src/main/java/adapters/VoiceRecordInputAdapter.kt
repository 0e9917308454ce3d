/*
 * Serializes a VoiceRecordInput input object. The required useVoiceRecord boolean is always
 * written, and chatInputMetadata follows only when it is Present. Its key is taken from
 * AppStrings.optionalFieldKey rather than a literal. Its value is either a ChatErrorCode written
 * through SourceTypeAdapter, or null. Reading always throws, with the message from
 * StringConstants.readErrorMessage.
 */
package adapters

import app.constants2.StringConstants
import app.graphql.schema.VoiceRecordInput
import app.strings.AppStrings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VoiceRecordInputAdapter : Adapter<VoiceRecordInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VoiceRecordInput
  ) {
    writer.name("useVoiceRecord")
    // BooleanAdapter takes a non-null Boolean, so this field can never be sent as null.
    BooleanAdapter.toJson(writer,
        customScalarAdapters, value.useVoiceRecord)
    val variableChatInputMetadata = value.chatInputMetadata
    if (variableChatInputMetadata is Optional.Present) {
      writer.name(AppStrings.optionalFieldKey)
      PresentAdapter(NullableAdapter(SourceTypeAdapter)).toJson(writer,
          customScalarAdapters, variableChatInputMetadata)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException(StringConstants.readErrorMessage)
}
