/*
 * Selects the details of one message citation. Fields shared by every citation type sit at the
 * top, and type-specific fields sit inside two fragments. MessageCitationSelections spreads this
 * list inside each element of a message's citations list.
 */
package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.BigIntScalarType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

internal object CitationDetailSelections {
    /**
     * index, messageId and title are read for any citation. The fragment whose type condition
     * matches the received __typename then adds its own fields: a MessageKnowledgeBaseCitation
     * gets id, sourceUrl and text, and a MessageSearchCitation gets id and url. sourceUrl is the
     * only field here not wrapped by TypeWrappers.nonNull.
     */
    val citationDetailFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "index", TypeWrappers.nonNull(IntScalar.type)).build(),
        CompiledField.Builder("messageId", TypeWrappers.nonNull(BigIntScalarType.type)).build(),
        CompiledField.Builder("title", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledFragment.Builder(
            "MessageKnowledgeBaseCitation", listOf(
                "MessageKnowledgeBaseCitation"
            )).selections(listOf(
                CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledField.Builder(
                    "sourceUrl", StringScalar.type).build(),
                CompiledField.Builder(
                    "text", TypeWrappers.nonNull(StringScalar.type)).build()
            )).build(),
        CompiledFragment.Builder(
            "MessageSearchCitation", listOf(
                "MessageSearchCitation"
            )).selections(listOf(
                CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledField.Builder(
                    "url", TypeWrappers.nonNull(StringScalar.type)).build()
            )).build()
    )
}
