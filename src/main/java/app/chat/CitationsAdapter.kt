package app.chat

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.z_2
import com.google.android.gms.internal.measurement.w4_2
import json.JsonReader
import json.JsonWriter2

/**
 * Only the companion functions carry logic, so callers use readCitations and writeCitations
 * directly.
 */
abstract class CitationsAdapter : a_2<MessageCitationsFragment> {
    companion object {
        val RESPONSE_NAMES = w4_2.L("id", "citations")

        fun readCitations(reader: JsonReader, customScalarAdapters: z_2): MessageCitationsFragment {
            var id: String? = null
            var citations: List<MessageCitationsFragment.Citation>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = e_2.a.b(reader, customScalarAdapters) as String
                    // Each citation goes through WrapperFragmentAdapter. The writer builds the
                    // same list adapter, so both directions agree.
                    1 -> citations = e_2.a(n0_2(WrapperFragmentAdapter, true)).c(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // Both keys are required, and a missing one throws NullPointerException. An empty
            // citations list passes.
            id!!
            citations!!
            return MessageCitationsFragment(id, citations)
        }

        fun writeCitations(
            writer: JsonWriter2,
            customScalarAdapters: z_2,
            messageCitationsFragment: MessageCitationsFragment
        ) {
            writer.name("id")
            e_2.a.a(writer, customScalarAdapters, messageCitationsFragment.id)
            writer.name("citations")
            e_2.a(n0_2(WrapperFragmentAdapter, true)).e(
                writer,
                customScalarAdapters,
                messageCitationsFragment.citations
            )
        }
    }
}
