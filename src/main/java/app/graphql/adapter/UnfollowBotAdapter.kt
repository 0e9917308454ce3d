/*
 * Converts a response with one required nested object to and from PoeBotUnfollowData, and
 * delegates that object to StatusBotViewerAdapter2 in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeBotUnfollow
import poe.graphql.PoeBotUnfollowData

object UnfollowBotAdapter: Adapter<PoeBotUnfollowData> {
    val RESPONSE_NAMES = listOf("poeBotUnfollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeBotUnfollowData {
        var poeBotUnfollow: PoeBotUnfollow? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Without buffering, the nested object is read straight from the incoming reader.
                // ObjectAdapter only opens and closes it around StatusBotViewerAdapter2.
                0 -> poeBotUnfollow = ObjectAdapter(StatusBotViewerAdapter2, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // checkNotNull makes a response without this field throw IllegalStateException, and a
        // repeated key keeps the last value read.
        return PoeBotUnfollowData(
            poeBotUnfollow = checkNotNull(poeBotUnfollow)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeBotUnfollowData) {
        writer.name("poeBotUnfollow")
        ObjectAdapter(StatusBotViewerAdapter2, false).toJson(writer, customScalarAdapters, value.poeBotUnfollow)
    }
}
