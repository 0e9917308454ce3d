/*
 * Wraps the single field exploreBotsConnection as ExploreBotsData. The nested object is handled by
 * TypenameEdgesAdapter through obj(true), which reads or writes the braces around it and buffers
 * the nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.ExploreBotsConnection
import poe.graphql.ExploreBotsData

object ExploreBotsAdapter2 : Adapter<ExploreBotsData> {

    val responseNames = listOf("exploreBotsConnection")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreBotsData) {
        writer.name("exploreBotsConnection")
        // obj(true) wraps TypenameEdgesAdapter so the object's braces are handled for it, and
        // buffers the object so a fragment inside can rewind.
        TypenameEdgesAdapter.obj(true).toJson(writer, customScalarAdapters, value.exploreBotsConnection)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreBotsData {
        var exploreBotsConnection: ExploreBotsConnection? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // Reading must use the same obj(true) wrapper as writing so that the nested object
                // is buffered.
                0 -> exploreBotsConnection = TypenameEdgesAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without exploreBotsConnection throws at !!.
        return ExploreBotsData(
            exploreBotsConnection = exploreBotsConnection!!
        )
    }
}
