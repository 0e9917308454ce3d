package app.graphql.selections

import androidx.datastore.preferences.a_2
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageCitationType
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Requests a message id plus its citations list. Each element is non-null and is resolved to a
 * concrete type by its __typename.
 */
internal object MessageCitationSelections {
    /**
     * The "MessageCitation" fragment lists both MessageKnowledgeBaseCitation and
     * MessageSearchCitation as possible types, so CitationDetailSelections applies to either. A
     * citation with any other __typename gets only __typename.
     */
    val messageCitationFields: List<CompiledSelection> = listOf(
        CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "citations",
            a_2.d(TypeWrappers.nonNull(MessageCitationType.type)),
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField(
                    "__typename",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledFragment(
                    "MessageCitation",
                    listOf(
                        "MessageKnowledgeBaseCitation",
                        "MessageSearchCitation"
                    ),
                    CitationDetailSelections.citationDetailFields
                )
            )
        )
    )
}
