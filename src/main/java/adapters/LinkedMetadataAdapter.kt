/*
 * Serializer for LinkedMetadata that writes no fields at all, so the linkedMetadata entry in
 * ChatContextInputAdapter comes out as {} or null. Decoding always throws.
 */
package adapters

import app.graphql.schema.LinkedMetadata
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkedMetadataAdapter : Adapter<LinkedMetadata> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LinkedMetadata
  ) {
    // Nothing is written for this type.
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
