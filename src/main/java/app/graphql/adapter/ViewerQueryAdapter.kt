/*
 * Parses a result whose only field is a required viewer object into RecordAndroidInAppPurchase and
 * writes it back. SubscriptionAdapter handles the viewer's contents.
 */
package app.graphql.adapter

import poe.graphql.RecordAndroidInAppPurchase
import poe.graphql.ViewerSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ViewerQueryAdapter : Adapter<RecordAndroidInAppPurchase> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordAndroidInAppPurchase {
    var viewer: ViewerSubscription? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> viewer = ObjectAdapter(SubscriptionAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If viewer is missing or null, the loop ends with the local still null and !! throws, so a
    // result without a viewer cannot be built.
    return RecordAndroidInAppPurchase(viewer = viewer!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordAndroidInAppPurchase) {
    writer.name("viewer")
    writer.beginObject()
    SubscriptionAdapter.toJson(writer, customScalarAdapters, value.viewer)
    writer.endObject()
  }

  val RESPONSE_NAMES = listOf("viewer")
}
