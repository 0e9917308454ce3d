/*
 * Converts AppRatingPromptInfo to and from an already opened JSON object that holds one optional
 * prePromptInfo object, whose contents ImpressionAdapter handles.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object PrePromptAdapter: Adapter<AppRatingPromptInfo> {

  val PRE_PROMPT_FIELDS = listOf("prePromptInfo")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppRatingPromptInfo) {
    writer.name("prePromptInfo")
    // A null value is written as JSON null under the key.
    ImpressionAdapter.toOptionalObject().toJson(writer, customScalarAdapters, value.prePromptInfo)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppRatingPromptInfo {

    var appRatingPrePromptInfo: AppRatingPrePromptInfo? = null
    loop@ while(true) {
      when(reader.selectName(PRE_PROMPT_FIELDS)) {
        // A JSON null or an absent prePromptInfo key leaves the value null, and for repeated keys
        // the last one wins.
        0 -> appRatingPrePromptInfo = ImpressionAdapter.toOptionalObject().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return AppRatingPromptInfo(
        prePromptInfo = appRatingPrePromptInfo,
    )
  }

  /**
   * ObjectAdapter adds beginObject/endObject around ImpressionAdapter's fields, and nullable()
   * lets null through in both directions.
   */
  private fun Adapter<AppRatingPrePromptInfo>.toOptionalObject(): Adapter<AppRatingPrePromptInfo?>
      = ObjectAdapter(this, false).nullable()
}
