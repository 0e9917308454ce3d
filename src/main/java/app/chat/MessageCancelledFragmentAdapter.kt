/*
 * Serialises MessageCancelledFragment with Apollo's JSON reader and writer. The companion object
 * is the usable instance, and its fromJson and toJson only forward to readFragment and
 * writeFragment. Reading first collects the four own fields by name, then rewinds and lets
 * MessageFragmentAdapter read the linked fragment from that same object. Writing emits the four
 * fields, then appends the linked fragment's fields to the same object under no key of their own.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.constants2.XYTpMS

abstract class MessageCancelledFragmentAdapter : Adapter<MessageCancelledFragment> {

    companion object : MessageCancelledFragmentAdapter() {
        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MessageCancelledFragment =
            readFragment(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MessageCancelledFragment) =
            writeFragment(writer, customScalarAdapters, value)


        /**
         * The branches 0 to 3 in readFragment map to these names by index, so changing the order
         * here without changing the branches would put values into the wrong fields.
         */
        val RESPONSE_KEYS = listOf(
            *arrayOf(
                "__typename", "id", "textLengthOnCancellation", "linkifiedTextLengthOnCancellation"
            )
        )

        fun readFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCancelledFragment {
            var typename: String? = null
            var id: String? = null
            var textLengthOnCancellation: Int? = null
            var linkifiedTextLengthOnCancellation: Int? = null
            while (true) {
                // Any result other than 0 to 3 ends the loop.
                val t = reader.selectName(RESPONSE_KEYS)
                when (t) {
                    0 -> {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    1 -> {
                        id = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    2 -> {
                        textLengthOnCancellation =
                            NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    3 -> {
                        linkifiedTextLengthOnCancellation =
                            NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }
            // The spread fragment is read from the same object again
            reader.rewind()
            // The rewind above returns the reader to the start of the object, so
            // MessageFragmentAdapter can match its own names there instead of starting at the
            // object's end.
            val linkedFragment = MessageFragmentAdapter.readMessageFragment(reader, customScalarAdapters)
            // typename and id are required, and their !! throws if they are missing. The two
            // lengths stay null when absent or null in the JSON.
            return MessageCancelledFragment(
                __typename = typename!!,
                id = id!!,
                textLengthOnCancellation = textLengthOnCancellation,
                linkifiedTextLengthOnCancellation = linkifiedTextLengthOnCancellation,
                linkedFragment = linkedFragment
            )
        }

        fun writeFragment(buffer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCancelledFragment) {

            buffer.name("__typename")
            StringAdapter.toJson(buffer, customScalarAdapters, value.__typename)

            buffer.name("id")
            StringAdapter.toJson(buffer, customScalarAdapters, value.id)

            buffer.name("textLengthOnCancellation")
            NullableIntAdapter.toJson(buffer, customScalarAdapters, value.textLengthOnCancellation);

            // The key comes from the constant XYTpMS.elhjqBMgZ, and readFragment can only read the
            // value back while that constant equals the fourth entry of RESPONSE_KEYS.
            buffer.name(XYTpMS.elhjqBMgZ)
            NullableIntAdapter.toJson(buffer, customScalarAdapters, value.linkifiedTextLengthOnCancellation);

            // No name precedes this call, which mirrors the rewind-and-reread on the reading side.
            MessageFragmentAdapter.writeMessageFragment(buffer, customScalarAdapters, value.linkedFragment,)

        }


    }


}
