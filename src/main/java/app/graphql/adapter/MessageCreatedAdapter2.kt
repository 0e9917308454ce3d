/*
 * Maps MessageCreated to and from JSON. It reads __typename, id and a nested chat object by name.
 * It then rewinds and lets MessageFragmentAdapter parse the same object into messageFragment. The
 * chat object goes through ChatAdapter5.Instance wrapped with obj(true), so it is buffered. When
 * writing, the fragment keys follow chat inside the same object.
 */
package app.graphql.adapter

import app.chat.MessageFragment
import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.oblelia.ui.chat.appbar.constants.nBppBbBUnQH
import poe.graphql.MessageCreated
import poe.graphql.ChatWithMessages2 as MessageCreatedChat

object MessageCreatedAdapter2 : Adapter<MessageCreated> {

    /**
     * Index 2 here, "chat", is what fromJson matches for the nested chat object.
     */
    val responseNames = listOf("__typename", "id", "chat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCreated) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The key written for the chat object is whatever nBppBbBUnQH.CzPCiRgMoqMrZGI holds, while
        // reading looks for "chat" from responseNames. A round trip therefore depends on the two
        // matching.
        writer.name(nBppBbBUnQH.CzPCiRgMoqMrZGI)
        // obj(true) buffers the chat object, so adapters inside it can rewind over it.
        ChatAdapter5.Instance.obj(true).toJson(writer, customScalarAdapters, value.chat)
        // The fragment is written last and without a name, so its keys join this object instead of
        // being nested.
        MessageFragmentAdapter.toJson(writer, customScalarAdapters, value.messageFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCreated {
        var typename: String? = null
        var id: String? = null
        var chat: MessageCreatedChat? = null
        var messageFragment: MessageFragment? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Reading uses the same buffered wrapper as toJson.
                2 -> chat = ChatAdapter5.Instance.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // After the rewind, the fragment adapter starts at the object's first key and skips
        // nothing that the loop consumed.
        messageFragment = MessageFragmentAdapter.fromJson(reader, customScalarAdapters)

        // __typename, id and chat are all required and throw via !! if absent. messageFragment may
        // be null.
        return MessageCreated(
            __typename = typename!!,

            id = id!!,

            chat = chat!!,

            messageFragment = messageFragment,
        )
    }
}
