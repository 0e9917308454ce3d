/*
 * Selects a message's id together with its citations list, and leaves each citation's fields to
 * CitationDetailSelections.citationDetailFields.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledListType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageCitationType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

internal object MessageCitationSelections {
    /**
     * The MessageCitation fragment lists two possible types, so its fields apply when an element's
     * __typename is either MessageKnowledgeBaseCitation or MessageSearchCitation. A citation of
     * any other type would yield only __typename. As with attachments, the list is not wrapped by
     * TypeWrappers.nonNull, but its elements are.
     */
    val messageCitationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
        CompiledField.Builder(
            "citations", CompiledListType(TypeWrappers.nonNull(MessageCitationType.type))).selections(listOf(
                CompiledField.Builder(
                    "__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledFragment.Builder(
                    "MessageCitation", listOf(
                        "MessageKnowledgeBaseCitation",
                        "MessageSearchCitation"
                    )).selections(CitationDetailSelections.citationDetailFields).build()
            )).build()
    )
}
