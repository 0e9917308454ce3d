package app.graphql.selections

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

object MessageSelections {
    /**
     * Three scalar fields, then two CompiledFragment entries on "Message" that add
     * CommandMessageSelections.fields and MessageFollowupSelections.selections. __typename is the
     * GraphQL meta-field naming the concrete object type.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "id", TypeWrappers.nonNull(IDScalar.type)).build(),
        CompiledField.Builder(
            "messageId", TypeWrappers.nonNull(BigIntScalarType.type)).build(),
        CompiledFragment.Builder(
            "Message", listOf("Message")).selections(CommandMessageSelections.fields).build(),
        CompiledFragment.Builder(
            "Message", listOf("Message")).selections(MessageFollowupSelections.selections).build()
    )
}
