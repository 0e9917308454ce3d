/*
 * Serializes an AndroidInAppPurchase input as three required fields with no Optional checks, so
 * every key is always present. purchaseToken and orderId go out as plain strings. purchaseTime is
 * handed to whatever adapter customScalarAdapters holds for the BigIntScalarType scalar, and that
 * adapter decides its JSON form. Deserializing always throws.
 */
package adapters

import app.graphql.schema.AndroidInAppPurchase
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PurchaseInputAdapter : Adapter<AndroidInAppPurchase> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidInAppPurchase
  ) {
    writer.name("purchaseToken")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.purchaseToken)
    writer.name("orderId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.orderId)
    writer.name("purchaseTime")
    customScalarAdapters.responseAdapterFor<Any>(BigIntScalarType.type).toJson(writer,
        customScalarAdapters, value.purchaseTime)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
