/*
 * Builds a MessageNode from one object that holds __typename, id and the message fragment's fields
 * side by side. fromJson makes two passes over that object: first it picks out __typename and id,
 * then it rewinds and lets MessageFragmentAdapter read the whole object for its own fields. The
 * reader must therefore support rewind, as a buffered map reader does. toJson writes the two
 * fields and then the fragment's fields into the same object.
 */
package app.graphql.adapter

import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageNode

object TypenameIdFragmentAdapter: Adapter<MessageNode> {

    val RESPONSE_NAMES = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageNode {
        var typename: String? = null
        var id: String? = null
        loop@ while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment reads the same object again from the start
        reader.rewind()
        // MessageFragmentAdapter is called without obj(), so it reads fields of the current object
        // rather than a nested one.
        val m = MessageFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename or id throws NullPointerException through the !!.
        return MessageNode(typename!!, id!!, m)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // No name is written before this call, so the fragment's fields land in the same object,
        // after id.
        MessageFragmentAdapter.toJson(writer, customScalarAdapters, value.messageFragment)
    }
}
