package app.graphql.adapter

import app.graphql.json.BufferedJsonWriter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter2
import app.util.JsonUtils
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import poe.graphql.AvailableBotsConnection2
import poe.graphql.ViewerAvailableBots

object AvailableBotsAdapter : Adapter<ViewerAvailableBots> {
    val RESPONSE_NAMES = listOf("id", "availableBotsConnection")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ViewerAvailableBots) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    
        writer.name("availableBotsConnection")
        // ConnectionAdapter2 always writes into a BufferedJsonWriter. It uses the caller's writer
        // if that is one. Otherwise it fills a temporary writer whose root is written raw after
        // the "availableBotsConnection" name.
        if (writer is BufferedJsonWriter) {
            writer.beginObject()
            ConnectionAdapter2.toJson(writer, customScalarAdapters, value.availableBotsConnection)
            writer.endObject()
        } else {
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            ConnectionAdapter2.toJson(bufferedWriter, customScalarAdapters, value.availableBotsConnection)
            bufferedWriter.endObject()
            val rewriteJson = bufferedWriter.root
            JsonUtils.writeRaw(writer, rewriteJson)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerAvailableBots {
        var id: String? = null
        var availableBotsConnection: AvailableBotsConnection2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                // Buffering is enabled for the connection, matching the buffered write path in
                // toJson.
                1 -> availableBotsConnection = ObjectAdapter(ConnectionAdapter2, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both id and availableBotsConnection are required, and a missing one throws
        // NullPointerException.
        return ViewerAvailableBots(id!!, availableBotsConnection!!)
    }
}
