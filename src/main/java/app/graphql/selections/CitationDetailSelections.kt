package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.BigIntScalarType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Fields shared by every citation type (index, messageId, title) are requested on the abstract
 * type. Each concrete type then adds its own fields through a fragment matched by __typename.
 */
internal object CitationDetailSelections {
    /**
     * id is requested only inside the two type fragments, so a citation of any other type comes
     * back without one. sourceUrl may be null on a knowledge-base citation, while url is non-null
     * on a search citation.
     */
    val citationDetailFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "index",
            TypeWrappers.nonNull(IntScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField("messageId", TypeWrappers.nonNull(BigIntScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "MessageKnowledgeBaseCitation",
            listOf(
                "MessageKnowledgeBaseCitation"
            ),
            listOf(
                CompiledField(
                    "id",
                    TypeWrappers.nonNull(IDScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "sourceUrl",
                    StringScalar.type,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "text",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                )
            )
        ),
        CompiledFragment(
            "MessageSearchCitation",
            listOf(
                "MessageSearchCitation"
            ),
            listOf(
                CompiledField(
                    "id",
                    TypeWrappers.nonNull(IDScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "url",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                )
            )
        )
    )
}
