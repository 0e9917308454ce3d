/*
 * Reads and writes a Subscription by handling four plain fields itself and then passing the same
 * JSON object to PoeSubscriptionFragmentAdapter for its fragment. fromJson reads the fields in a
 * loop, rewinds the reader to the object's start and lets readFragment parse the object again.
 * toJson writes the four fields and then lets writeFragment add its output to the same object. The
 * purchaseType enum is converted by FeedbackTypeAdapter and may be null.
 */
package app.graphql.adapter

import adapters.FeedbackTypeAdapter
import app.chat.PoeSubscriptionFragmentAdapter
import app.graphql.schema.PurchaseType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import poe.graphql.Subscription

object PurchaseAdapter : Adapter<Subscription> {
    /**
     * The list order sets the indices used in fromJson: 0 is __typename, 1 is id, 2 is
     * purchaseType and 3 is isActive.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename", "id", "purchaseType", "isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subscription {
        var __typename: String? = null
        var id: String? = null
        var purchaseType: PurchaseType? = null
        var isActive: Boolean? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null purchaseType into a null field.
                2 -> purchaseType = FeedbackTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // readFragment is handed the rewound reader, so the rewind must come first; rewinding
        // needs a reader that can revisit the object, such as the buffered one a true-flagged
        // ObjectAdapter supplies.
        val poeSubscriptionFragment = PoeSubscriptionFragmentAdapter.readFragment(reader,
                customScalarAdapters)
        // __typename, id and isActive must all be present or the matching !! throws; purchaseType
        // may be null.
        return Subscription(__typename!!, id!!, purchaseType, isActive!!, poeSubscriptionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subscription) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("purchaseType")
        FeedbackTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.purchaseType)
        writer.name("isActive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        // No key is written before this call, so whatever writeFragment emits lands directly in
        // the same object after isActive.
        PoeSubscriptionFragmentAdapter.writeFragment(writer, customScalarAdapters, value.poeSubscriptionFragment)
    }
}
