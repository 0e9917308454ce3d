/*
 * Converts VoteType to and from JSON strings through each constant's rawValue. On reading, an
 * unrecognized string falls back to UNKNOWN__. On writing, rawValue is emitted as is.
 */
package adapters

import app.graphql.schema.VoteType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** An adapter that reads and writes enum values based on rawValue */
object EnumRawValueAdapterThree : Adapter<VoteType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteType {
    val rawValue = reader.nextString()!!
    // The scan is linear over all constants, so any string not matched exactly, including a
    // differently cased one, yields UNKNOWN__.
    return VoteType.values().find { it.rawValue == rawValue }
      ?: VoteType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteType) {
    writer.value(value.rawValue)
  }
}
