/*
 * Reads and writes ChatListChatFragment field by field, through the static entry points readChat
 * and writeChat on an abstract adapter. Both walk the same seven keys. Plain values use the
 * library's built-in adapters, chatId and lastInteractionTime go through the adapters registered
 * in customScalarAdapters for the BigInt and UnixTime scalars, and the nested defaultBotObject is
 * handed to BotIdentityAdapter.
 */
package app.chat

import com.apollographql.apollo3.api.json.writeAny
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.UnixTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
abstract class ChatListChatAdapter : Adapter<Any>
{
  companion object
  {
    // selectName returns a position in this list, so the order here must match the numbered
    // branches in readChat.
    @JvmField
    val chatFields = listOf(
      *arrayOf("id", "chatId", "botMembersCount", "defaultBotObject", "lastInteractionTime", "title", "isDeleted")
    )

    @JvmStatic
    fun readChat(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatListChatFragment
    {
      var id: String? = null
      var chatId: Long? = null
      var botMembersCount: Int? = null
      var defaultBotObject: DefaultBotObject? = null
      var lastInteractionTime: Long? = null
      var title: String? = null
      var isDeleted: Boolean? = null
      // Keys may arrive in any order. selectName skips keys that are not in chatFields and returns
      // -1 once the object has no keys left, which reaches else and ends the loop.
      while (true)
      {
        when (reader.selectName(chatFields))
        {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
          // The adapter is looked up in customScalarAdapters on every call, so chatId's JSON form
          // depends on what was registered for BigIntScalarType.
          1 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long
          2 -> botMembersCount = IntAdapter.fromJson(reader, customScalarAdapters) as Int
          // Passing true makes ObjectAdapter buffer the nested object into a map before
          // BotIdentityAdapter reads it, so that adapter can rewind within it.
          3 -> defaultBotObject = ObjectAdapter(BotIdentityAdapter, true).fromJson(reader, customScalarAdapters) as DefaultBotObject
          4 -> lastInteractionTime = customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).fromJson(reader, customScalarAdapters) as Long
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          6 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          else -> break
        }
      }

      // Every field but title is required. If isDeleted is absent, it stays null and isDeleted!!
      // throws; a missing or null title just yields title = null.
      return ChatListChatFragment(
        id = id!!,
        chatId = chatId!!,
        botMembersCount = botMembersCount!!,
        defaultBotObject = defaultBotObject!!,
        lastInteractionTime = lastInteractionTime!!,
        title = title,
        isDeleted = isDeleted!!
      )
    }

    @JvmStatic
    fun writeChat(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatListChatFragment)
    {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("chatId")
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.chatId)
      writer.name("botMembersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.botMembersCount)
      writer.name("defaultBotObject")

      // Buffer the object into a map first unless the writer already builds one
      val adapter = BotIdentityAdapter
      val jsonWriter = writer
      // This matches what a buffered ObjectAdapter does on write, pairing with the buffered read
      // in readChat.
      if (jsonWriter !is MapJsonWriter)
      {
        val bufferedJsonWriter = MapJsonWriter()
        bufferedJsonWriter.beginObject()
        adapter.toJson(bufferedJsonWriter, customScalarAdapters, value.defaultBotObject)
        bufferedJsonWriter.endObject()
        // writeAny replays the buffered map into the real writer as the value of the
        // defaultBotObject name.
        jsonWriter.writeAny(bufferedJsonWriter.root()!!)
      }
      else
      {
        jsonWriter.beginObject()
        adapter.toJson(jsonWriter, customScalarAdapters, value.defaultBotObject)
        jsonWriter.endObject()
      }

      writer.name("lastInteractionTime")
      customScalarAdapters.responseAdapterFor<Long>(UnixTimeScalarType.type).toJson(writer, customScalarAdapters, value.lastInteractionTime)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
    }
  }
}
