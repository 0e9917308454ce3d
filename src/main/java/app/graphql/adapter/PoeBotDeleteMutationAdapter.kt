/*
 * Converts DataPoeBotDelete to and from JSON, delegating its one required poeBotDelete object to
 * StatusBotAdapter through an unbuffered ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DataPoeBotDelete
import poe.graphql.PoeBotDelete

object PoeBotDeleteMutationAdapter : Adapter<DataPoeBotDelete> {
    val RESPONSE_NAMES: List<String> = listOf<String>("poeBotDelete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataPoeBotDelete {
        var poeBotDelete: PoeBotDelete? = null
        // Each time selectName returns 0 the object is read; any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) poeBotDelete =
            ObjectAdapter(StatusBotAdapter, false).fromJson(reader, customScalarAdapters)
        // A missing poeBotDelete key leaves the variable null, so !! throws.
        return DataPoeBotDelete(poeBotDelete!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DataPoeBotDelete) {
        writer.name("poeBotDelete")
        // There is no nullable() wrapper, because the field is non-null in both directions.
        ObjectAdapter(StatusBotAdapter, false).toJson(writer, customScalarAdapters, value.poeBotDelete)
    }
}
