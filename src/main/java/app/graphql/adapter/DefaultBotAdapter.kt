/*
 * Converts ViewerDefaultBot, a required id string plus an optional defaultBot object, to and from
 * JSON. The defaultBot object is handed to TypedIdFragmentAdapter through a buffered ObjectAdapter
 * on both read and write.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import poe.graphql.DefaultBot
import poe.graphql.ViewerDefaultBot

object DefaultBotAdapter : Adapter<ViewerDefaultBot> {
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "defaultBot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerDefaultBot {
        var id: String? = null
        var defaultBot: DefaultBot? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The true flag makes ObjectAdapter buffer the nested object first, which a
                // wrapped adapter needs if it rewinds the reader the way PurchaseAdapter does; a
                // JSON null gives a null defaultBot.
                1 -> defaultBot = ObjectAdapter(TypedIdFragmentAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id leaves it null and !! throws, whereas a missing defaultBot is allowed.
        return ViewerDefaultBot(id!!, defaultBot)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerDefaultBot) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("defaultBot")
        ObjectAdapter(TypedIdFragmentAdapter, true).nullable().toJson(writer, customScalarAdapters, value.defaultBot)
    }
}
