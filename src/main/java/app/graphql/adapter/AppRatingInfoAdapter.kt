/*
 * Converts a viewer's app-rating prompt between JSON and ViewerAppRatingPrompt. fromJson reads
 * fields in any order by their position in RESPONSE_NAMES and hands the nested prompt object to
 * PrePromptInfoAdapter. toJson writes the same two fields into an object the caller has already
 * opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AppRatingPromptInfo
import poe.graphql.ViewerAppRatingPrompt

object AppRatingInfoAdapter : Adapter<ViewerAppRatingPrompt> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerAppRatingPrompt {
    var id: String? = null
    var appRatingPromptInfo: AppRatingPromptInfo? = null

    while (true) {
      // selectName gives the index of the current name in RESPONSE_NAMES, so 0 is id and 1 is
      // appRatingPromptInfo; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> appRatingPromptInfo =
          PrePromptInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is required and !! throws NullPointerException if it never arrived, while
    // appRatingPromptInfo stays null when it is absent or JSON null.
    return ViewerAppRatingPrompt(
      id = id!!,
      appRatingPromptInfo = appRatingPromptInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerAppRatingPrompt) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("appRatingPromptInfo")
    PrePromptInfoAdapter.obj().nullable()
      .toJson(writer, customScalarAdapters, value.appRatingPromptInfo)
  }

  val RESPONSE_NAMES = listOf("id", "appRatingPromptInfo")
}
