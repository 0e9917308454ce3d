/*
 * Reads and writes the top-level viewer field of a query response as Data2, and passes the nested
 * object to UserSettingsAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.Data2
import poe.graphql.ViewerDetails

object RootQueryAdapter : Adapter<Data2> {
    val fieldNames = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
        var viewer: ViewerDetails? = null

        whileLoop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // obj(true) buffers the viewer object so that the nested adapter can rewind over
                // it.
                0 -> viewer = UserSettingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // A response without viewer throws NullPointerException here.
        return Data2(viewer!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2) {
        writer.name("viewer")
        UserSettingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.viewer)
    }
}
