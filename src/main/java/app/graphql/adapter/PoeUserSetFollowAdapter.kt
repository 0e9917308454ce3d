/*
 * Decodes a response that holds one required object field, passes that object to
 * ViewerStatusAdapter through an unbuffered ObjectAdapter, and encodes it back the same way. The
 * loop keeps reading until selectName reports no further listed field, then wraps the collected
 * value in PoeUserSetFollowData.
 */
package app.graphql.adapter

import poe.graphql.PoeUserSetFollow
import poe.graphql.PoeUserSetFollowData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PoeUserSetFollowAdapter : Adapter<PoeUserSetFollowData> {
    val RESPONSE_NAMES = listOf("poeUserSetFollow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUserSetFollowData {
        var poeUserSetFollow: PoeUserSetFollow? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Because the adapter is unbuffered, ViewerStatusAdapter reads straight from the
                // stream and gets no in-memory copy it could rewind over.
                0 -> poeUserSetFollow = ObjectAdapter(ViewerStatusAdapter, buffered = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field was absent, !! throws NullPointerException.
        return PoeUserSetFollowData(poeUserSetFollow = poeUserSetFollow!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUserSetFollowData) {
        writer.name("poeUserSetFollow")
        ObjectAdapter(ViewerStatusAdapter, buffered = false).toJson(writer, customScalarAdapters, value.poeUserSetFollow)
    }
}
