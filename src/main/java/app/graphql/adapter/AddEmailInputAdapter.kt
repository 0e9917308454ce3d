/*
 * Converts the addEmail mutation result between JSON and AddEmailData, and StatusResponseAdapter
 * handles the nested object in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.AddEmail
import poe.graphql.AddEmailData

object AddEmailInputAdapter : Adapter<AddEmailData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddEmailData {
        var addEmail: AddEmail? = null
        while (true) {
            // selectName returns the index of the next name in RESPONSE_NAMES, so 0 means
            // "addEmail"; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    addEmail =
                        ObjectAdapter(StatusResponseAdapter, false)
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field never appeared, addEmail is still null and the !! throws
        // NullPointerException.
        return AddEmailData(addEmail!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddEmailData) {
        writer.name("addEmail")
        // The object is opened and closed here, around StatusResponseAdapter, so the inner adapter
        // writes only the fields.
        writer.beginObject()
        StatusResponseAdapter.toJson(writer, customScalarAdapters, value.addEmail)
        writer.endObject()
    }

    val RESPONSE_NAMES =
        listOf(
            "addEmail",
        )
}
