/*
 * Reads and writes RemoveUserPhoneNumberData, whose one required field removeUserPhoneNumber is an
 * object parsed and written by ViewerAdapter7. An unbuffered ObjectAdapter wraps ViewerAdapter7 in
 * both directions, so the nested object is streamed rather than copied into memory first.
 */
package app.graphql.adapter

import poe.graphql.RemoveUserPhoneNumber
import poe.graphql.RemoveUserPhoneNumberData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveUserPhoneNumberAdapter : Adapter<RemoveUserPhoneNumberData> {
    val RESPONSE_NAMES = listOf("removeUserPhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserPhoneNumberData {
        var removeUserPhoneNumber: RemoveUserPhoneNumber? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each call builds a new ObjectAdapter, so no adapter state carries over between
                // reads.
                0 -> removeUserPhoneNumber = ObjectAdapter(ViewerAdapter7, buffered = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent removeUserPhoneNumber field makes !! throw NullPointerException.
        return RemoveUserPhoneNumberData(removeUserPhoneNumber = removeUserPhoneNumber!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserPhoneNumberData) {
        writer.name("removeUserPhoneNumber")
        ObjectAdapter(ViewerAdapter7, buffered = false).toJson(writer, customScalarAdapters, value.removeUserPhoneNumber)
    }
}
