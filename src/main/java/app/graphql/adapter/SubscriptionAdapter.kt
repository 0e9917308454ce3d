/*
 * Converts a viewer id and an optional subscription into ViewerSubscription and back. The
 * subscription is handled by PurchaseAdapter wrapped with obj(true) and nullable(), so it is
 * buffered when present and allowed to be null. The id is required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY
import poe.graphql.Subscription
import poe.graphql.ViewerSubscription

object SubscriptionAdapter: Adapter<ViewerSubscription> {
    val RESPONSE_NAMES = listOf("id", "subscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerSubscription {
        var id: String? = null
        var subscription: Subscription? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The order of the wrappers matters: nullable() checks for a JSON null first, and
                // only a real object reaches the buffered obj(true) and PurchaseAdapter.
                1 -> subscription = PurchaseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing subscription field is treated the same as a null one, while a missing id
        // throws.
        return ViewerSubscription(id = id!!, subscription = subscription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerSubscription) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The name written here comes from a constant, not from the literal in RESPONSE_NAMES, so
        // reading and writing stay symmetric only if the two agree.
        writer.name(CxdBwSStVHpcY.SYsbLnAqIuBGpJM)
        PurchaseAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.subscription)
    }
}
