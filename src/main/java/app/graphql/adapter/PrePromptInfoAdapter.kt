/*
 * Maps the prePromptInfo field onto AppRatingPromptInfo and hands the nested object to
 * ImpressionStatsAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AppRatingPromptInfo
import poe.graphql.PrePromptInfoItem

object PrePromptInfoAdapter : Adapter<AppRatingPromptInfo> {
  val RESPONSE_NAMES = listOf("prePromptInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppRatingPromptInfo {
    var _prePromptInfo: PrePromptInfoItem? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The field is nullable: a JSON null becomes null here, and obj() handles the braces only
        // when an object is present.
        0 -> _prePromptInfo = ImpressionStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! is applied, so an object without prePromptInfo still builds an AppRatingPromptInfo
    // holding null, which toJson then writes as an explicit null.
    return AppRatingPromptInfo(
        _prePromptInfo,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppRatingPromptInfo) {
    writer.name("prePromptInfo")
    ImpressionStatsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.prePromptInfo)
  }

}
