package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.s_2
import com.apollographql.apollo3.api.w_2

object MessageSelections {
    /**
     * Three scalar fields, then two s_2 entries on "Message" that add
     * CommandMessageSelections.fields and MessageFollowupSelections.selections. __typename is the
     * GraphQL meta-field naming the concrete object type.
     */
    val fields: List<w_2> = listOf(
        r_2(
            "__typename",
            TypeWrappers.nonNull(StringScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "id",
            TypeWrappers.nonNull(IDScalar.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        r_2(
            "messageId",
            TypeWrappers.nonNull(BigIntScalarType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        s_2(
            "Message",
            listOf("Message"),
            CommandMessageSelections.fields
        ),
        s_2(
            "Message",
            listOf("Message"),
            MessageFollowupSelections.selections
        )
    )
}
