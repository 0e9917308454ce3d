/*
 * Converts a ViewerSubscription2 holding a viewer id and an optional subscription object read by
 * ChatNodeAdapter. fromJson fills the fields by selectName index until an index outside 0–1 comes
 * back. The id is required, while a missing or JSON null subscription stays null.
 */
package app.graphql.adapter

import poe.graphql.SubscriptionData
import poe.graphql.ViewerSubscription2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object SubscriptionAdapter2 : Adapter<ViewerSubscription2> {
  val FIELD_NAMES = listOf("id", "subscription")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerSubscription2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("subscription")
    // nullable() writes JSON null when subscription is null; otherwise ObjectAdapter wraps
    // ChatNodeAdapter's fields in an object, with the true flag asking it to buffer.
    ObjectAdapter(ChatNodeAdapter, true).nullable().toJson(writer, customScalarAdapters, value.subscription)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerSubscription2 {
    var viewerId: String? = null
    var subscription: SubscriptionData? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> viewerId = StringAdapter.fromJson(reader, customScalarAdapters)
        // The buffered ObjectAdapter lets ChatNodeAdapter rewind within the subscription object,
        // as fragment readers here do.
        1 -> subscription = ObjectAdapter(ChatNodeAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only id is forced with !!; subscription may remain null if the field was absent.
    return ViewerSubscription2(
        id = viewerId!!,
        subscription = subscription
    )
  }
}
