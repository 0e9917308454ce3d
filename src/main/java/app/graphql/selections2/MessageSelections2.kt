/*
 * Describes the selections of a message lookup. The root message field reads the messageId
 * variable and is nullable, so an absent message comes back as null instead of failing a non-null
 * check.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object MessageSelections2 {
    @JvmField
    val __selections: List<CompiledSelection> = run {
        // Besides __typename and id, every field comes from MessageSelections.fields, merged
        // through a fragment whose only possible type is Message. The __typename value is what
        // lets that type condition be matched at runtime.
        val __typeOf__root = CompiledField.Builder(
            name = "message",
            type = MessageType.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "messageId", CompiledVariable("messageId")
                    ).build()
                )
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = "__typename",
                        type = StringScalar.type.notNull()
                    ).build(),
                    CompiledField.Builder(
                        name = "id",
                        type = IDScalar.type.notNull()
                    )
                        .build(),
                    CompiledFragment.Builder(
                        "Message", listOf("Message")
                    ).selections(MessageSelections.fields)
                        .build()
                )
            )
            .build()

        listOf(__typeOf__root)
    }
}
