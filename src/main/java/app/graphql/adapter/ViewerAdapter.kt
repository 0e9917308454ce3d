/*
 * Reads and writes data holding a single required viewer object, which AuthUserAdapter handles.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ViewerData2
import poe.graphql.ViewerProfile

object ViewerAdapter : Adapter<ViewerData2> {
  val RESPONSE_NAMES = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerData2 {
    var _viewer: ViewerProfile? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the viewer object before AuthUserAdapter reads it; if viewer is
        // missing, the !! below throws.
        0 -> _viewer = AuthUserAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ViewerData2(
        _viewer!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerData2) {
    writer.name("viewer")
    // The obj(true) wrapper writes the braces itself, so no beginObject or endObject calls are
    // needed here.
    AuthUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.viewer)
  }

}
