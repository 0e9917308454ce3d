/*
 * Turns a message-citation object into a MessageCitationFragment and back. fromJson first collects
 * __typename, index, messageId and title. It then rewinds once for each matching citation kind, so
 * ImageInfoAdapter or IdUrlAdapter can read the same object for their own fields. toJson writes
 * the four shared fields and lets each present kind add its fields after them.
 */
package app.chat

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Adapter for reading/writing [MessageCitationFragment].
 *
 */
object MessageCitationFragmentAdapter : Adapter<MessageCitationFragment> {
    /**
     * The position of each name fixes the when branches below; messageId is read through the
     * BigInt custom scalar adapter so it arrives as a Long.
     */
    val responseNames = listOf("__typename", "index", "messageId", "title")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCitationFragment {
        var index: Int? = null
        var messageId: Long? = null
        var title: String? = null
        var onMessageKnowledgeBaseCitation: KnowledgeBaseCitation? = null
        var onMessageSearchCitation: OnMessageSearchCitation? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> messageId =
                    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)

                3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws IllegalStateException when __typename is absent. index, messageId and title are
        // checked only later by !!, which gives a NullPointerException instead.
        check(typename != null) { "__typename was not found" }
        // The knowledge-base condition takes its type name from an imported constant; a match
        // fills onMessageKnowledgeBaseCitation through ImageInfoAdapter.
        if (possibleTypes(xFbwvphsOjSVd.riVeNqPolfA).evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            onMessageKnowledgeBaseCitation = ImageInfoAdapter.fromJson(reader, customScalarAdapters)
        }
        // Tested separately from the condition above, so both kinds are filled if the typename
        // satisfies both.
        if (possibleTypes("MessageSearchCitation").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext
            , null)
        ) {
            reader.rewind()
            onMessageSearchCitation = IdUrlAdapter.readFrom(reader, customScalarAdapters)
        }
        // index, messageId and title must all have appeared in the object; the two kind-specific
        // parts stay null when no condition matched.
        return MessageCitationFragment(
            __typename = typename,
            index = index!!,
            messageId = messageId!!,
            title = title!!,
            onMessageKnowledgeBaseCitation = onMessageKnowledgeBaseCitation,
            onMessageSearchCitation = onMessageSearchCitation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCitationFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("index")
        IntAdapter.toJson(writer, customScalarAdapters, value.index)
        writer.name("messageId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.messageId)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        // An absent part writes nothing, so a citation that matched neither kind is written back
        // with only its four shared keys.
        value.onMessageKnowledgeBaseCitation?.let {
            ImageInfoAdapter.toJson(
                writer,
                customScalarAdapters,
                it
            )
        }
        value.onMessageSearchCitation?.let { IdUrlAdapter.writeTo(writer, customScalarAdapters, it) }
    }
}
