/*
 * Converts PurchaseType values to and from their raw string in JSON, turning unknown strings into
 * UNKNOWN__.
 */
package adapters

import app.graphql.schema.PurchaseType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedbackTypeAdapter : Adapter<PurchaseType> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseType
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseType {
    // A JSON null makes the !! throw. The lookup scans the constants in declaration order and
    // takes the first whose rawValue matches exactly, case included.
    val string = reader.nextString()!!
    return PurchaseType.values().find { it.rawValue == string } ?:
        PurchaseType.UNKNOWN__
  }
}
