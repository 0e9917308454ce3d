/*
 * Same shape as ViewerContainerAdapter but for SetPrimaryEmailData2: one required viewer object
 * whose fields UserEmailAdapter reads and writes.
 */
package app.graphql.adapter

import poe.graphql.SetPrimaryEmailData2
import poe.graphql.ViewerPrimaryEmail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ViewerHolderAdapter: Adapter<SetPrimaryEmailData2> {
  val RESPONSE_NAMES = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPrimaryEmailData2 {
    var viewer: ViewerPrimaryEmail? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unbuffered ObjectAdapter: braces consumed here, fields by UserEmailAdapter, straight
        // from the stream.
        0 -> viewer = ObjectAdapter(UserEmailAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing viewer key makes the !! throw NullPointerException.
    return SetPrimaryEmailData2(viewer!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPrimaryEmailData2,
  ) {
    writer.name("viewer")
    // Explicit braces match the framing ObjectAdapter adds in fromJson.
    writer.beginObject()
    UserEmailAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }
}
