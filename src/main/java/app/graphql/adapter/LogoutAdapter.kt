/*
 * Maps LogoutAllSessionsData through its only key, "logoutAllSessions". The nested value is read
 * and written by ViewerWrapperAdapter2 wrapped with obj(false), which adds the object braces but
 * does not buffer the nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.LogoutAllSessions
import poe.graphql.LogoutAllSessionsData

object LogoutAdapter : Adapter<LogoutAllSessionsData> {

    val responseNames = listOf("logoutAllSessions")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutAllSessionsData) {
        writer.name("logoutAllSessions")
        // obj(false) reads the nested object as a stream, so ViewerWrapperAdapter2 cannot rewind
        // within it.
        ViewerWrapperAdapter2.obj(false)
            .toJson(writer, customScalarAdapters, value.logoutAllSessions)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutAllSessionsData {
        var logoutAllSessions: LogoutAllSessions? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // A repeated key replaces the earlier parse. Any unmatched result ends the loop.
                0 -> logoutAllSessions = ViewerWrapperAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // The field is required: a missing key throws here via !!.
        return LogoutAllSessionsData(
            logoutAllSessions = logoutAllSessions!!
        )
    }
}
