/*
 * Describes, as Apollo compiled selections, the fields a createChat request selects. The root
 * field takes botId and title from operation variables and returns a non-null CreateChatType.
 * Under it, one non-null ChatType child is selected. That child asks for __typename, id and chatId
 * directly and merges BotChatFields.selections through a fragment on Chat. The tree is built once,
 * when the object is first accessed, and exposed as a single-element list.
 */
package app.graphql.selections2

import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.ChatType
import app.graphql.schema.CreateChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.selections.BotChatFields
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateChatSelections {
    /**
     * Exposed as a plain static field so Java callers read it without a getter.
     */
    @JvmField
    val __selections: List<CompiledSelection> = run {
        // Each name here serves as both the argument name and the variable name, so every argument
        // binds to the operation variable with the same spelling. Editing one string renames both.
        val __id = "id";
        val __botId = "botId";
        val __title = "title";
        val __chatId_1 = "chatId";
        // The ChatType child takes its name from XqHTdwrM.bfOSRLSUOlFyjwS, not from a literal. Its
        // fragment lists Chat as the only possible type, so BotChatFields applies only when the
        // returned __typename is Chat.
        val __typeOf__root = CompiledField.Builder(
            name = "createChat",
            type = CreateChatType.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        __botId, CompiledVariable(__botId)
                    ).build(),
                    CompiledArgument.Builder(
                        __title, CompiledVariable(__title)
                    ).build()
                )
            ).selections(
                listOf(
                    CompiledField.Builder(
                        name = XqHTdwrM.bfOSRLSUOlFyjwS,
                        type = ChatType.type.notNull()
                    )
                        .selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = StringScalar.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = __id,
                                    type = IDScalar.type.notNull()
                                )
                                    .build(),
                                CompiledField.Builder(
                                    name = __chatId_1,
                                    type = BigIntScalarType.type.notNull()
                                )
                                    .build(),
                                CompiledFragment.Builder(
                                    "Chat", listOf("Chat")
                                ).selections(BotChatFields.selections)
                                    .build()
                            )
                        ).build()
                )
            )
            .build()

        listOf(__typeOf__root)
    }
}
