package adapters

import app.graphql.schema.AndroidInAppPurchase
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.e_2
import json.JsonReader
import json.JsonWriter2

/**
 * All three fields are required and are always written in this order: purchaseToken, orderId,
 * purchaseTime.
 */
object PurchaseInputAdapter : Adapter<AndroidInAppPurchase> {
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidInAppPurchase
  ) {
    writer.name("purchaseToken")
    e_2.a.toJson(writer,
        customScalarAdapters, value.purchaseToken)
    writer.name("orderId")
    e_2.a.toJson(writer,
        customScalarAdapters, value.orderId)
    writer.name("purchaseTime")
    // purchaseTime is written by whatever adapter is registered for BigIntScalarType, so that
    // scalar must be configured.
    customScalarAdapters.responseAdapterFor<Any>(BigIntScalarType.type).toJson(writer,
        customScalarAdapters, value.purchaseTime)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      throw IllegalStateException("Input type used in output position")
}
