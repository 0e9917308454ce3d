/*
 * Converts a viewer's id and its available-bots connection between Apollo JSON and a
 * ViewerAvailableBots value. toJson writes the id, then hands the nested connection object to
 * ConnectionAdapter2. fromJson fills local fields by matching names against RESPONSE_NAMES and
 * builds the value once the loop ends. Both fields are required in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.JsonUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.AvailableBotsConnection2
import poe.graphql.ViewerAvailableBots

object AvailableBotsAdapter : Adapter<ViewerAvailableBots> {
    /**
     * The position in this list is the index selectName returns, so 0 means id and 1 means
     * availableBotsConnection; the when branches in fromJson depend on this order.
     */
    val RESPONSE_NAMES = listOf("id", "availableBotsConnection")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerAvailableBots) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    
        writer.name("availableBotsConnection")
        // ConnectionAdapter2 always writes into a MapJsonWriter. It uses the caller's writer
        // if that is one. Otherwise it fills a temporary writer whose root is written raw after
        // the "availableBotsConnection" name.
        if (writer is MapJsonWriter) {
            writer.beginObject()
            ConnectionAdapter2.toJson(writer, customScalarAdapters, value.availableBotsConnection)
            writer.endObject()
        } else {
            val bufferedWriter = MapJsonWriter()
            bufferedWriter.beginObject()
            ConnectionAdapter2.toJson(bufferedWriter, customScalarAdapters, value.availableBotsConnection)
            bufferedWriter.endObject()
            val rewriteJson = bufferedWriter.root()
            writer.writeAny(rewriteJson)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerAvailableBots {
        var id: String? = null
        var availableBotsConnection: AvailableBotsConnection2? = null

        // Each pass reads one field; any result other than 0 or 1 ends the loop, and a field not
        // yet seen stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                // ObjectAdapter opens and closes the nested object around ConnectionAdapter2.
                // Passing true buffers that object first, where the single-field wrappers in this
                // package pass false.
                1 -> availableBotsConnection = ObjectAdapter(ConnectionAdapter2, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking either field throws NullPointerException here instead of building a
        // partial value.
        return ViewerAvailableBots(id!!, availableBotsConnection!!)
    }
}
