/*
 * Converts a message's citations fragment, an id plus a list of citations, between JSON and
 * MessageCitationsFragment through companion functions that share RESPONSE_NAMES. Both reading and
 * writing send each citation through WrapperFragmentAdapter inside an ObjectAdapter, and send the
 * list through ListAdapter.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class CitationsAdapter : Adapter<MessageCitationsFragment> {
    companion object {
        val RESPONSE_NAMES = listOf("id", "citations")

        /**
         * Both fields are required: a missing id or citations throws NullPointerException at the
         * assertions, while an empty citations list passes.
         */
        fun readCitations(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCitationsFragment {
            var id: String? = null
            var citations: List<Citation>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    // The true flag makes ObjectAdapter buffer each citation object, which lets
                    // the wrapped adapter rewind within it.
                    1 -> citations = ListAdapter(ObjectAdapter(WrapperFragmentAdapter, true)).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            id!!
            citations!!
            return MessageCitationsFragment(id, citations)
        }

        fun writeCitations(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            messageCitationsFragment: MessageCitationsFragment
        ) {
            // Writes names and values without opening an object; the caller frames it.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, messageCitationsFragment.id)
            writer.name("citations")
            ListAdapter(ObjectAdapter(WrapperFragmentAdapter, true)).toJson(
                writer,
                customScalarAdapters,
                messageCitationsFragment.citations
            )
        }
    }
}
