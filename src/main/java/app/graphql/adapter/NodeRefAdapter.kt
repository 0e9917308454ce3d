/*
 * Decodes an object with __typename and id, then rewinds and reparses it as a bot
 * message-point-limit fragment; MessagePointLimitUpdated combines the two readings. toJson writes
 * the two strings and then lets the fragment adapter add its own fields into the same object. The
 * reader therefore has to allow rewinding, and the fragment output has to stay flat to match what
 * fromJson expects.
 */
package app.graphql.adapter

import app.chat.BotMessagePointLimitFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagePointLimitUpdated
import app.config.DdyrWxKHoc

object NodeRefAdapter : Adapter<MessagePointLimitUpdated> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePointLimitUpdated {
        var typename: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        // After the rewind the fragment adapter sees every name of the object again, including
        // __typename and id, and picks out its own fields.
        val botMessagePointLimitFragment = BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment(reader, customScalarAdapters)
        // Both scalars are required: an object that carries only the fragment's fields leaves
        // typename null, and the !! throws.
        return MessagePointLimitUpdated(
            typename!!,
            id!!,
            botMessagePointLimitFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessagePointLimitUpdated
    ) {
        val scalarAdapter: Adapter<String> = StringAdapter
        writer.name("__typename")
        scalarAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The key written here comes from a constant, and the id string follows it as its value.
        writer.name(DdyrWxKHoc.zieARqjAeIsF)
        scalarAdapter.toJson(writer, customScalarAdapters, value.id)
        // The fragment's fields are appended without an inner object, matching the single object
        // that fromJson reads twice.
        BotMessagePointLimitFragmentAdapter.writeBotMessagePointLimitFragment(writer, customScalarAdapters, value.botMessagePointLimitFragment)
    }
}
