/*
 * Describes what a messageSetVote request selects. The root field passes three operation
 * variables, messageId, reason and voteType, and returns a non-null MessageSetVoteType whose
 * non-null message child is selected. That child repeats the message subtree of
 * MessageSelections2: __typename, id and a Message fragment over MessageSelections.fields. Both
 * requests therefore return a message with the same field set.
 */
package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.MessageSetVoteType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.selections.MessageSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object MessageSetVoteSelections {
    @JvmField
    val __selections: List<CompiledSelection> = run {
        // Each argument's name equals its variable's name, so renaming a variable in the operation
        // requires the same edit in both strings here. Unlike in the message lookup, message is
        // notNull here, so a null message in the response violates the declared type.
        val __typeOf__root = CompiledField.Builder(
            name = "messageSetVote",
            type = MessageSetVoteType.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        "messageId", CompiledVariable("messageId")
                    ).build(),
                    CompiledArgument.Builder(
                        "reason", CompiledVariable("reason")
                    ).build(),
                    CompiledArgument.Builder(
                        "voteType", CompiledVariable("voteType")
                    ).build()
                )
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = "message",
                        type = MessageType.type.notNull()
                    )
                        .selections(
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
                        ).build()
                )
            )
            .build()

        listOf(__typeOf__root)
    }
}
