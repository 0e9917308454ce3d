/*
 * Maps a chat event update object to MessageUpdate and back, sending each of its seven keys to a
 * scalar adapter or a nested object adapter. fromJson matches keys by their position in
 * RESPONSE_NAMES, so the when branches and that list must keep the same order. toJson writes all
 * seven keys in that order. status, statusMessage and viewer are required, while chat, message,
 * chatBreak and botMessage stay null when they are absent or null.
 */
package app.graphql.adapter

import app.graphql.schema.ChatEventStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.BotMessage
import poe.graphql.ChatBreak
import poe.graphql.ChatData2
import poe.graphql.MessageUpdate
import poe.graphql.MessageWithNode
import poe.graphql.ViewerMessagePointInfo2

object ChatEventAdapter : Adapter<MessageUpdate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageUpdate {
    var __status: ChatEventStatus? = null
    var __statusMessage: String? = null
    var __chat: ChatData2? = null
    var __message: MessageWithNode? = null
    var __chatBreak: ChatBreak? = null
    var __viewer: ViewerMessagePointInfo2? = null
    var __botMessage: BotMessage? = null
    // Keys can arrive in any order. The loop ends on the first selectName result outside 0..6,
    // such as the end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A raw status string that matches no ChatEventStatus rawValue maps to UNKNOWN__ instead
        // of failing. A JSON null status throws at the !!.
        0 -> __status = reader.nextString()!!.let { rawValue ->
          ChatEventStatus.values().find { it.rawValue == rawValue } ?: ChatEventStatus.UNKNOWN__
        }
        1 -> __statusMessage = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> __chat = ObjectAdapter(ChatBotAdapter4, true).nullable().fromJson(reader, customScalarAdapters) as ChatData2?
        3 -> __message = ObjectAdapter(NodeEdgeAdapter, false).nullable().fromJson(reader, customScalarAdapters) as MessageWithNode?
        4 -> __chatBreak = ObjectAdapter(EdgeAdapter4, false).nullable().fromJson(reader, customScalarAdapters) as ChatBreak?
        5 -> __viewer = ObjectAdapter(MessagePointInfoResultAdapter, false).fromJson(reader, customScalarAdapters) as ViewerMessagePointInfo2?
        6 -> __botMessage = ObjectAdapter(NodeEdgeAdapter3, false).nullable().fromJson(reader, customScalarAdapters) as BotMessage?
        else -> break
      }
    }
    // The required fields are asserted here, so a response missing status, statusMessage or viewer
    // throws a NullPointerException instead of producing a partial update.
    return MessageUpdate(
      status = __status!!,
      statusMessage = __statusMessage!!,
      chat = __chat,
      message = __message,
      chatBreak = __chatBreak,
      viewer = __viewer!!,
      botMessage = __botMessage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MessageUpdate) {
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("statusMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
    writer.name("chat")
    ObjectAdapter(ChatBotAdapter4, true).nullable().toJson(writer, customScalarAdapters, value.chat)
    writer.name("message")
    ObjectAdapter(NodeEdgeAdapter, false).nullable().toJson(writer, customScalarAdapters, value.message)
    writer.name("chatBreak")
    ObjectAdapter(EdgeAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.chatBreak)
    writer.name("viewer")
    ObjectAdapter(MessagePointInfoResultAdapter, false).toJson(writer, customScalarAdapters, value.viewer)
    writer.name("botMessage")
    ObjectAdapter(NodeEdgeAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.botMessage)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "status",
    "statusMessage",
    "chat",
    "message",
    "chatBreak",
    "viewer",
    "botMessage"
  )
}
