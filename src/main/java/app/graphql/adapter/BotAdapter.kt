/*
 * Converts an explore-bots node between JSON and ExploreBotsNode. fromJson reads __typename and id
 * by key; only when the typename is Bot does it rewind and read the same object again through
 * BotFragmentAdapter3. toJson writes the two scalars and then, if a fragment is present, appends
 * its fields into the same object, so reading and writing share one flat shape.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.chat.BotFragmentAdapter3
import app.chat.ExploreBotsFragment
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ExploreBotsNode

/** Writes or reads [ExploreBotsNode] from json. */
object BotAdapter: Adapter<ExploreBotsNode> {

    /**
     * The index order here is what the when branches in fromJson match on: 0 is __typename and 1
     * is id, so reordering this list without the branches swaps the fields.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): ExploreBotsNode {
        var typename: String? = null
        var id: String? = null
        var exploreBotsFragment: ExploreBotsFragment? = null

        while (true) {
            // selectName returns the position of the matched key in RESPONSE_NAMES, and any other
            // result ends the loop; if a key appears twice, its last value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        check(typename != null) { "__typename was not found" }
        // For a __typename of "Bot" the fragment is read; any other typename leaves
        // exploreBotsFragment null, and toJson then writes nothing for it.
        if (possibleTypes("Bot").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            // The scalar loop has already consumed this object's fields, so the reader goes back
            // to the object's start before the fragment adapter reads them.
            reader.rewind()
            exploreBotsFragment = BotFragmentAdapter3.read(reader, customScalarAdapters)
        }

        return ExploreBotsNode(
            __typename = typename,
            id = id!!,
            exploreBotsFragment = exploreBotsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: ExploreBotsNode,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        if (value.exploreBotsFragment != null) BotFragmentAdapter3.write(writer, customScalarAdapters, value.exploreBotsFragment)
    }
}
