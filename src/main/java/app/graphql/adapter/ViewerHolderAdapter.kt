package app.graphql.adapter

import poe.graphql.SetPrimaryEmailData2
import poe.graphql.ViewerPrimaryEmail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.google.android.gms.internal.measurement.w4_2
import json.JsonReader
import json.JsonWriter2

/**
 * Holds the single required viewer object of SetPrimaryEmailData2.
 */
internal object ViewerHolderAdapter: Adapter<SetPrimaryEmailData2> {
  val RESPONSE_NAMES = w4_2.K("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPrimaryEmailData2 {
    var viewer: ViewerPrimaryEmail? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // false reads the nested object straight from the stream without buffering it first.
        0 -> viewer = ObjectAdapter(UserEmailAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when the response has no viewer.
    return SetPrimaryEmailData2(viewer!!)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPrimaryEmailData2,
  ) {
    writer.name("viewer")
    // UserEmailAdapter is called directly, not through ObjectAdapter, so the braces are written
    // around it here.
    writer.beginObject()
    UserEmailAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }
}
