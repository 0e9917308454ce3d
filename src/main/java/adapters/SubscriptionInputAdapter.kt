/*
 * Serializes a SubscriptionInput input object into an already opened JSON object. subscriptionName
 * is required and is always written first. query and queryHash are optional, and each appears only
 * when its Optional is Present, possibly as an explicit null. Reading the type back always throws.
 */
package adapters

import app.graphql.schema.SubscriptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionInputAdapter : Adapter<SubscriptionInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionInput
  ) {
    writer.name("subscriptionName")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.subscriptionName)
    // Both, either or neither of query and queryHash may be written; nothing here requires at
    // least one of them.
    val variableQuery = value.query
    if (variableQuery is Optional.Present) {
      writer.name("query")
      PresentAdapter(NullableStringAdapter).toJson(writer,
          customScalarAdapters, variableQuery)
    }
    val variableQueryHash = value.queryHash
    if (variableQueryHash is Optional.Present) {
      writer.name("queryHash")
      PresentAdapter(NullableStringAdapter).toJson(writer,
          customScalarAdapters, variableQueryHash)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
