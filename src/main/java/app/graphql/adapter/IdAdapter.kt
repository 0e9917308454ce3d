/*
 * Converts an object that holds only a required string id to and from JSON, reading and writing
 * the field without the enclosing braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Viewer3

class IdAdapter : Adapter<Viewer3> {
    companion object {
        val Instance = IdAdapter()
        val fieldNames = listOf("id")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer3 {
        var id: String? = null
        // The labelled loop ends as soon as selectName reports anything other than index 0.
        loop@while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If "id" never appeared, id!! throws NullPointerException here.
        return Viewer3(
            id = id!!,
        )
    }
}
