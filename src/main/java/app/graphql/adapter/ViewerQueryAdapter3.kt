/*
 * Converts the subscription query's data in two levels. The outer adapter reads the root viewer
 * key, and the nested Viewer adapter reads the viewer's id and subscription, with each nested
 * object wrapped in braces by obj(). viewer and its id are required and throw NullPointerException
 * when missing, while subscription may be null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.SubscriptionQuery

/** SubscriptionQuery's data: `viewer { id subscription { __typename id ...PoeSubscriptionFragment } }`. */
object ViewerQueryAdapter3 : Adapter<SubscriptionQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionQuery.Data {
    var viewer: SubscriptionQuery.Viewer8? = null
    // This tests the index directly instead of using a when: the loop runs while the selected key
    // is viewer (index 0) and stops as soon as selectName returns anything else.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
    }
    return SubscriptionQuery.Data(viewer = viewer!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionQuery.Data) {
    writer.name("viewer")
    Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  /** The viewer's id and its subscription, read through PurchaseAdapter (buffered, as it rewinds);
   * a viewer without a subscription has none. */
  object Viewer : Adapter<SubscriptionQuery.Viewer8> {
    val RESPONSE_NAMES: List<String> = listOf("id", "subscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionQuery.Viewer8 {
      var id: String? = null
      var subscription: poe.graphql.Subscription? = null
      // The label lets the else branch leave the while loop from inside the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subscription = PurchaseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubscriptionQuery.Viewer8(id = id!!, subscription = subscription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionQuery.Viewer8) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subscription")
      // Through nullable(), a null subscription is written as JSON null, so it reads back as null.
      PurchaseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscription)
    }
  }
}
