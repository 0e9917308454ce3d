/*
 * Converts the payload of an updatePrimaryPhoneNumber result. StatusResultAdapter2 reads and
 * writes the nested object inside an unbuffered ObjectAdapter, which opens and closes the braces
 * around it.
 */
package app.graphql.adapter

import poe.graphql.UpdatePrimaryPhoneNumber
import poe.graphql.UpdatePrimaryPhoneNumberData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdatePrimaryPhoneNumberAdapter : Adapter<UpdatePrimaryPhoneNumberData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdatePrimaryPhoneNumberData {
        // Required: stays null only if the field never appears, in which case the !! below throws.
        var updatePrimaryPhoneNumber: UpdatePrimaryPhoneNumber? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updatePrimaryPhoneNumber =
                    StringAdapter.let {
                        // The ObjectAdapter calls beginObject before StatusResultAdapter2 reads
                        // any field and endObject afterwards, so that adapter sees only the
                        // object's contents.
                        ObjectAdapter(StatusResultAdapter2, false)
                            .fromJson(reader, customScalarAdapters)
                    }

                else -> break
            }
        }
        // Example: a payload with the nested object yields the data object, while an empty object
        // makes selectName return -1 at once, so !! throws NullPointerException.
        return UpdatePrimaryPhoneNumberData(updatePrimaryPhoneNumber!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePrimaryPhoneNumberData
    ) {
        // Only this one field is written, matching the single entry in RESPONSE_NAMES.
        writer.name("updatePrimaryPhoneNumber")
        StringAdapter.let {
            ObjectAdapter(StatusResultAdapter2, false)
                .toJson(writer, customScalarAdapters, value.updatePrimaryPhoneNumber)
        }
    }

    val RESPONSE_NAMES = listOf(
        "updatePrimaryPhoneNumber",
    )
}
