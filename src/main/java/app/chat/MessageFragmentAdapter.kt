/*
 * Converts a MessageFragment between JSON and its model, with its three own fields and the fields
 * of two nested fragments sharing one flat JSON object. The companion object is itself a
 * MessageFragmentAdapter, so the class name can be passed wherever an Adapter is needed; its
 * fromJson and toJson forward to readMessageFragment and writeMessageFragment. Reading makes three
 * passes over the same object, with a rewind before each fragment. Writing emits the own fields
 * and then each fragment's fields into the object the caller opened.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.oblelia.contentprovider.kgz.ZZjuYQe
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class MessageFragmentAdapter : Adapter<MessageFragment> {
    companion object : MessageFragmentAdapter() {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFragment =
            readMessageFragment(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageFragment) =
            writeMessageFragment(writer, customScalarAdapters, value)

        val RESPONSE_NAMES = listOf("__typename", "id", ZZjuYQe.MiS)

        /**
         * The first pass keeps __typename, id and the BigInt third field; any other selectName
         * result ends it.
         */
        fun readMessageFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFragment {
            var typename: String? = null
            var id: String? = null
            var messageId: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    2 -> messageId =
                        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each fragment's fields are read from the same object again.
            reader.rewind()
            val baseMessageFragment = BaseMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
            // This second rewind is needed too: without it, MessageAdapter2 would start where
            // BaseMessageFragmentAdapter stopped rather than at the object's first key.
            reader.rewind()
            val lastMessageFragment = MessageAdapter2.fromJson(reader, customScalarAdapters)
            // The own fields are checked only after both fragments are read, so a missing one
            // throws NullPointerException here.
            typename!!
            id!!
            messageId!!
            return MessageFragment(
                typename,
                id,
                messageId,
                baseMessageFragment,
                lastMessageFragment
            )
        }

        fun writeMessageFragment(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            messageFragment: MessageFragment
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, messageFragment.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, messageFragment.id)
            // The third field is written as messageId, encoded by the same BigInt adapter the read
            // path uses.
            writer.name("messageId")
            customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                .toJson(writer, customScalarAdapters, messageFragment.messageId)
            BaseMessageFragmentAdapter.FieldNames
            BaseMessageFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                messageFragment.baseMessageFragment
            )
            MessageAdapter2.fieldNames
            MessageAdapter2.toJson(
                writer,
                customScalarAdapters,
                messageFragment.lastMessageFragment
            )
        }
    }
}
