/*
 * Converts a response holding one required "viewer" object to and from LogoutAllSessions, and
 * UserIdAdapter handles the nested object in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.LogoutAllSessions
import poe.graphql.Viewer8

object ViewerWrapperAdapter2: Adapter<LogoutAllSessions> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutAllSessions {
        var viewer: Viewer8? = null
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter opens and closes the viewer object around UserIdAdapter without
                // buffering. A repeated viewer key keeps the last value, and an absent one makes
                // checkNotNull throw.
                0 -> viewer = ObjectAdapter(UserIdAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return LogoutAllSessions(
            viewer = checkNotNull(viewer)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutAllSessions) {
        writer.name("viewer")
        ObjectAdapter(UserIdAdapter, false).toJson(writer, customScalarAdapters, value.viewer)
    }
}
