/*
 * Converts the continueChatFromPoeShare mutation result. The outer adapter handles the single
 * wrapper field, and the inner one handles its status, message and optional chat. Reading wraps
 * the inner adapter in an ObjectAdapter, which opens and closes the JSON object. Writing opens and
 * closes that object by hand around the inner toJson, so both directions frame the object the same
 * way.
 */
package app.graphql.adapter

import app.graphql.schema.ChatEventStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import poe.graphql.Chat4
import poe.graphql.ContinueChatFromPoeShare
import poe.graphql.ContinueChatFromPoeShareData

/** Writes or reads [ContinueChatFromPoeShareData] from json. */
object ContinueChatFromPoeShareAdapter : Adapter<ContinueChatFromPoeShareData> {
    val RESPONSE_NAMES = listOf("continueChatFromPoeShare")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueChatFromPoeShareData {
        var continueChatFromPoeShare: ContinueChatFromPoeShare? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> continueChatFromPoeShare = ObjectAdapter(ContinueChatFromPoeShareResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing wrapper field leaves continueChatFromPoeShare null, and the !! throws a
        // NullPointerException.
        return ContinueChatFromPoeShareData(continueChatFromPoeShare = continueChatFromPoeShare!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueChatFromPoeShareData) {
        writer.name("continueChatFromPoeShare")
        // beginObject and endObject here match what ObjectAdapter does on the read side, because
        // the inner toJson writes only names and values.
        writer.beginObject()
        ContinueChatFromPoeShareResultAdapter.toJson(writer, customScalarAdapters, value.continueChatFromPoeShare)
        writer.endObject()
    }
}

/** Reads and writes the status, statusMessage and nullable chat of [ContinueChatFromPoeShare]. */
object ContinueChatFromPoeShareResultAdapter : Adapter<ContinueChatFromPoeShare> {
    val RESPONSE_NAMES = listOf("status", "statusMessage", "chat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueChatFromPoeShare {
        var status: ChatEventStatus? = null
        var statusMessage: String? = null
        var chat: Chat4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Status strings are matched to ChatEventStatus by rawValue. A string no constant
                // carries becomes UNKNOWN__ instead of failing the read.
                0 -> status = reader.nextString()!!.let { rawValue -> ChatEventStatus.values().find { it.rawValue == rawValue } ?: ChatEventStatus.UNKNOWN__ }
                1 -> statusMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                // chat may be JSON null, which yields a null chat. Both status and statusMessage
                // must be present, or the !! below throws.
                2 -> chat = ObjectAdapter(ChatDefaultBotAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContinueChatFromPoeShare(status = status!!, statusMessage = statusMessage!!, chat = chat)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueChatFromPoeShare) {
        writer.name("status")
        // Writes the enum's raw string, the same form the reader matches against.
        writer.value(value.status.rawValue)
        writer.name("statusMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
        writer.name("chat")
        ObjectAdapter(ChatDefaultBotAdapter, false).nullable().toJson(writer, customScalarAdapters, value.chat)
    }
}
