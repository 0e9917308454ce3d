/*
 * Converts ExploreBotsNode2 to and from an object whose __typename and id sit beside the fields
 * read by BotFragmentAdapter3. Reading takes two passes over that one object. The first pass
 * collects only __typename and id. The second, after rewind, hands the whole object to
 * BotFragmentAdapter3, so this only works with a reader that can rewind. On write, the fragment's
 * fields follow id inside the same object.
 */
package app.graphql.adapter

import app.chat.BotFragmentAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ExploreBotsNode2

object TypenameIdNodeAdapter : Adapter<ExploreBotsNode2> {

    val RESPONSE_NAMES = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreBotsNode2 {
        var typename: String? = null
        var id: String? = null
        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment reads the same object again from the start
        reader.rewind()
        // Called bare rather than through obj(), because the rewound reader is already positioned
        // inside this object.
        val exploreBotsFragment = BotFragmentAdapter3.fromJson(reader, customScalarAdapters)

        // If either key was missing, the !! throws NullPointerException.
        return ExploreBotsNode2(typename!!, id!!, exploreBotsFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreBotsNode2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // No field name comes first, so the fragment writes its fields next to __typename and id.
        BotFragmentAdapter3.toJson(writer, customScalarAdapters, value.exploreBotsFragment)
    }
}
