/*
 * Maps the data of the primary-email mutation, whose single required field "setPrimaryEmail" is an
 * object decoded by ViewerHolderAdapter. Reading wraps that adapter in an unbuffered
 * ObjectAdapter. Writing adds the braces explicitly, since the inner adapter emits only the
 * fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SetPrimaryEmailData
import poe.graphql.SetPrimaryEmailData2

object SetPrimaryEmailMutationAdapter : Adapter<SetPrimaryEmailData> {
    val RESPONSE_NAMES = listOf("setPrimaryEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPrimaryEmailData {
        var setPrimaryEmail: SetPrimaryEmailData2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With buffering off, ViewerHolderAdapter reads the nested object once in stream
                // order.
                0 -> setPrimaryEmail = ObjectAdapter(ViewerHolderAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "setPrimaryEmail" key makes the !! throw, so this adapter never returns data
        // without the result object.
        return SetPrimaryEmailData(
            setPrimaryEmail = setPrimaryEmail!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPrimaryEmailData) {
        writer.name("setPrimaryEmail")
        writer.beginObject()
        ViewerHolderAdapter.toJson(writer, customScalarAdapters, value.setPrimaryEmail)
        writer.endObject()
    }
}
