/*
 * Converts the single-key viewerStateUpdated payload to and from ViewerStateUpdatedData. The
 * nested object is handled by TypedIdNodeAdapter through a buffered wrapper.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ViewerStateUpdated
import poe.graphql.ViewerStateUpdatedData

object ViewerStateUpdatedAdapter : Adapter<ViewerStateUpdatedData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerStateUpdatedData {
    var __viewerStateUpdated: ViewerStateUpdated? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // obj(true) wraps TypedIdNodeAdapter in a buffered ObjectAdapter, so the nested object is
      // buffered before that adapter reads it. A missing key leaves null, and the !! below throws.
      __viewerStateUpdated = TypedIdNodeAdapter.obj(true).fromJson(reader, customScalarAdapters) as ViewerStateUpdated?
    }
    return ViewerStateUpdatedData(
      viewerStateUpdated = __viewerStateUpdated!!
    )
  }

  /**
   * The same buffered wrapper is used on write, so the nested value is emitted as one object under
   * the viewerStateUpdated key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerStateUpdatedData) = writer.name("viewerStateUpdated").run {
    TypedIdNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.viewerStateUpdated)
  }

  val RESPONSE_NAMES: List<String> = listOf("viewerStateUpdated")
}
