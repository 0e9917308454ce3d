/*
 * Maps a RecordAndroidInAppPurchaseData to and from JSON. Its one field,
 * recordAndroidInAppPurchase, is a nested object handled by ViewerQueryAdapter through obj(). The
 * reader loops until selectName finds no match and then demands that field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.RecordAndroidInAppPurchase
import poe.graphql.RecordAndroidInAppPurchaseData

object RecordAndroidInAppPurchaseAdapter : Adapter<RecordAndroidInAppPurchaseData> {
    val RESPONSE_NAMES = listOf("recordAndroidInAppPurchase")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecordAndroidInAppPurchaseData) {
        writer.name("recordAndroidInAppPurchase")
        // obj() opens the nested object before ViewerQueryAdapter writes its fields and closes it
        // afterward.
        ViewerQueryAdapter.obj().toJson(writer, customScalarAdapters, value.recordAndroidInAppPurchase)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordAndroidInAppPurchaseData {
        var recordAndroidInAppPurchase: RecordAndroidInAppPurchase? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ViewerQueryAdapter reads only inside the nested object, and obj() consumes its
                // braces.
                0 -> recordAndroidInAppPurchase = ViewerQueryAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key was absent, !! throws a NullPointerException instead of returning data
        // without a result.
        return RecordAndroidInAppPurchaseData(recordAndroidInAppPurchase = recordAndroidInAppPurchase!!)
    }
}
