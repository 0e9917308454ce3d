/*
 * Reads and writes a viewer object with id, poeUser and availableBotsConnection as a
 * ViewerWithBots. The nested objects go to UserAdapter4.Instance and EdgesAdapter, each wrapped by
 * obj() so they see only their own fields. toJson writes the three names in a fixed order into an
 * object that is already open.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.AvailableBotsConnection
import poe.graphql.PoeUser8
import poe.graphql.ViewerWithBots

object ViewerAdapter4 : Adapter<ViewerWithBots> {
    /**
     * The list order gives the indices 0 to 2 used by the when branches in fromJson.
     */
    val fieldNames = listOf("id","poeUser","availableBotsConnection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerWithBots {
        var id: String? = null
        var poeUser: PoeUser8? = null
        var availableBotsConnection: AvailableBotsConnection? = null

        whileLoop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // poeUser may be JSON null, which nullable() passes through as null.
                1 -> poeUser = UserAdapter4.Instance.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> availableBotsConnection = EdgesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // id and availableBotsConnection are required and throw NullPointerException when absent;
        // poeUser is left null if it is absent.
        return ViewerWithBots(
                id = id!!,
                poeUser = poeUser,
                availableBotsConnection = availableBotsConnection!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerWithBots) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("poeUser")
        UserAdapter4.Instance.obj().nullable().toJson(writer, customScalarAdapters, value.poeUser)
        writer.name("availableBotsConnection")
        EdgesAdapter.obj().toJson(writer, customScalarAdapters, value.availableBotsConnection)
    }
}
