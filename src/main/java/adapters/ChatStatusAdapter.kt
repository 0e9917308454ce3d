/*
 * Maps the RemainingMessagesLimitReason enum to and from its raw string form in JSON.
 */
package adapters

import app.graphql.schema.RemainingMessagesLimitReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatStatusAdapter : Adapter<RemainingMessagesLimitReason> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemainingMessagesLimitReason
  ) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemainingMessagesLimitReason {
    // The !! throws a NullPointerException when the JSON value is null. Any string that matches no
    // constant falls back to UNKNOWN__ instead of failing, so unrecognized values decode without
    // error.
    val string = reader.nextString()!!
    return RemainingMessagesLimitReason.values().find { it.rawValue == string } ?:
        RemainingMessagesLimitReason.UNKNOWN__
  }
}
