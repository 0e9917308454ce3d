/*
 * Declares the compiled selections for a query that fetches one chat by the chatId variable, as a
 * single non-null root field. The chat object selects __typename and id, then the bot chat fields
 * through a fragment that applies only when __typename is Chat.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.selections.BotChatFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
object ChatSelections {
    /**
     * chatId is a CompiledVariable, so its value is taken from the operation's variables when the
     * selections are resolved rather than fixed here. The sub-selection list is built inline, so
     * no declaration order is needed.
     */
    private val __chat =
        CompiledField.Builder(
            "chat", TypeWrappers.nonNull(
                ChatType.type
            )).arguments(listOf(CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build())).selections(listOf(
                *arrayOf(
                    CompiledField.Builder(
                        "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                        "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(
                        "Chat", listOf(
                            "Chat"
                        )).selections(BotChatFields.selections).build()
                )
            )).build()

    val selections =
        listOf(
            __chat
        )
}
