/*
 * Converts the single-key viewer payload to and from SetAppRatingPrePromptState. The nested viewer
 * object is read and written by AppRatingInfoAdapter inside an unbuffered ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SetAppRatingPrePromptState
import poe.graphql.ViewerAppRatingPrompt

object ViewerAdapter2 : Adapter<SetAppRatingPrePromptState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetAppRatingPrePromptState {
    var __viewer: ViewerAppRatingPrompt? = null
    // The viewer is read only while selectName returns index 0, and the last occurrence wins. If
    // the key never appears, the value stays null and the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __viewer = ObjectAdapter(AppRatingInfoAdapter, false).fromJson(reader, customScalarAdapters) as ViewerAppRatingPrompt?
    }
    return SetAppRatingPrePromptState(
      viewer = __viewer!!
    )
  }

  /**
   * Only the viewer key is written, and its value must be a non-null object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetAppRatingPrePromptState) = writer.name("viewer").run {
    ObjectAdapter(AppRatingInfoAdapter, false).toJson(writer, customScalarAdapters, value.viewer)
  }

  val RESPONSE_NAMES: List<String> = listOf("viewer")
}
