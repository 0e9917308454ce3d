package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.OnPoeUser

/**
 * The "... on PoeUser" part of a created-bots page: id and createdBotsConnection, read from the
 * entity object PoeUserFragmentAdapter rewound. The connection is buffered because
 * MessageListAdapter reads its page info from the same object again.
 */
object BotCreatedBotsAdapter : Adapter<OnPoeUser> {
    val RESPONSE_NAMES = listOf("id", "createdBotsConnection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPoeUser {
        var id: String? = null
        var createdBotsConnection: poe.graphql.CreatedBotsConnection? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> createdBotsConnection = MessageListAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnPoeUser(id = id!!, createdBotsConnection = createdBotsConnection!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPoeUser) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("createdBotsConnection")
        MessageListAdapter.obj(true).toJson(writer, customScalarAdapters, value.createdBotsConnection)
    }
}
