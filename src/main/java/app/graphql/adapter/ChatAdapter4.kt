/*
 * Reads a chat object in two passes and combines them into Chat5. The first pass takes the four
 * listed fields. After rewinding, ChatDetailsAdapter reads the same object again to build the
 * ChatInfo fragment. Writing emits the four fields and then lets ChatDetailsAdapter add its own
 * fields to the same JSON object.
 */
package app.graphql.adapter

import app.chat.ChatDetailsAdapter
import app.chat.ChatInfo
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.Chat5
import poe.graphql.DefaultBotObject

@Suppress("NAME_SHADOWING") object ChatAdapter4 : Adapter<Chat5> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : Chat5 {
    var __typename : String? = null
    var id : String? = null
    var chatId : Long? = null
    var defaultBotObject : DefaultBotObject? = null
    while (true) {
      // Each branch index matches a position in RESPONSE_NAMES, for example "chatId" is 2.
      // Reordering the list without the branches would store values in the wrong variables.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The BigInt value is decoded as a Long by whatever adapter customScalarAdapters has
        // registered for that scalar type.
        2 -> chatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        3 -> defaultBotObject = BlockStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object to read the fragment's fields
    reader.rewind()
    // rewind needs a reader that can replay the object, so callers must pass a buffered reader,
    // such as the one obj(true) creates.
    val chatFragment : ChatInfo = ChatDetailsAdapter.fromJson(reader, customScalarAdapters)
    // If any of the four fields is missing, the matching !! throws NullPointerException.
    return Chat5(__typename!!, id!!, chatId!!, defaultBotObject!!, chatFragment)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : Chat5) {
    run {
      val _v0 = value.typename
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, _v0)
    }
    run {
      val _v0 = value.id
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, _v0)
    }
    run {
      val _v0 = value.number
      writer.name("chatId")
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, _v0)
    }
    run {
      val _v0 = value.defaultBotObject
      writer.name("defaultBotObject")
      BlockStatusAdapter.obj().toJson(writer, customScalarAdapters, _v0)
    }
    ChatDetailsAdapter.toJson(writer, customScalarAdapters, value.chatFragment)
  }

  val RESPONSE_NAMES = listOf("__typename", "id", "chatId", "defaultBotObject")

}
