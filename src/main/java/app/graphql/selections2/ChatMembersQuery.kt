package app.graphql.selections2

import androidx.datastore.preferences.a_2
import app.constants3.StringConstants
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.ChatMemberEdgeType
import app.graphql.schema.ChatMemberType
import app.graphql.schema.ChatMembersConnectionType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.PageInfoType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotDetailsSelections2
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection tree for the chat-members query, listing every field Apollo reads from the response.
 * Field names, type conditions and variable names here must match the operation text exactly; a
 * field named differently from the server's is missing from what Apollo reads.
 */
object ChatMembersQuery {
    /**
     * Fields under `chat`: one page of members. `after` and `first` are bound to operation
     * variables of the same names, so renaming either here without the operation breaks paging.
     * `endCursor` is nullable while `hasNextPage` is not, so whether another page exists must be
     * decided by `hasNextPage`, never by a null cursor. Each member node selects `__typename` so
     * that the `Bot` fragment applies only to Bot members; any other member carries just
     * `__typename` and the field named by the constant.
     */
    private val chatSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "membersConnection",
                type = TypeWrappers.notNull(ChatMembersConnectionType.type),
                alias = null,
                condition = emptyList(),
                arguments = listOf(
                    CompiledArgument("after", CompiledVariable("after"),
                        false, false
                    ),
                    CompiledArgument(
                        "first", CompiledVariable("first"),
                        false, false
                    ),
                ),
                selections = listOf(
                    CompiledField(
                        name = "pageInfo",
                        type = TypeWrappers.notNull(PageInfoType.type),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            CompiledField(
                                name = "endCursor",
                                type = StringScalar.type,
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf()
                            ),
                            CompiledField(
                                name = "hasNextPage",
                                type = TypeWrappers.notNull(BooleanScalarType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf()
                            ),
                        ),
                    ),
                    CompiledField(
                        name = "edges",
                        type = a_2.d(TypeWrappers.notNull(ChatMemberEdgeType.type)),
                        alias = null,
                        condition = emptyList(),
                        arguments = emptyList(),
                        selections = listOf(
                            CompiledField(
                                name = "id",
                                type = TypeWrappers.notNull(IDScalar.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf(),
                            ),
                            CompiledField(
                                name = "node",
                                type = TypeWrappers.notNull(ChatMemberType.type),
                                alias = null,
                                condition = emptyList(),
                                arguments = emptyList(),
                                selections = listOf(
                                    CompiledField(
                                        name = "__typename",
                                        type = TypeWrappers.notNull(StringScalar.type),
                                        alias = null,
                                        condition = emptyList(),
                                        arguments = emptyList(),
                                        selections = listOf()
                                    ),
                                    CompiledField(
                                        name = StringConstants.chatMemberFieldName,
                                        type = TypeWrappers.notNull(IDScalar.type),
                                        alias = null,
                                        condition = emptyList(),
                                        arguments = emptyList(),
                                        selections = listOf()
                                    ),
                                    CompiledFragment(
                                        "Bot", listOf("Bot"), listOf(
                                            CompiledField(
                                                name = "__typename",
                                                type = TypeWrappers.notNull(StringScalar.type),
                                                alias = null,
                                                condition = emptyList(),
                                                arguments = emptyList(),
                                                selections = listOf()
                                            ),
                                            CompiledFragment("Bot", listOf("Bot"), BotDetailsSelections2.selections),
                                        )
                                    ),
                                )
                            )
                        )
                    )
                )
            ),
        )

    /**
     * Root selection: the non-null `chat` field, looked up by the `chatId` variable, wrapping
     * `chatSelections`. Object properties initialise in declaration order, so `chatSelections`
     * must stay above this property; moved below, it would still be null when read here.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "chat",
                type = TypeWrappers.notNull(ChatType.type),
                alias = null,
                condition = emptyList(),
                arguments = a_2.n("chatId", CompiledVariable("chatId"), false, false),
                selections = chatSelections
            )
        )
}
