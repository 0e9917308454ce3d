/*
 * Describes, as an Apollo compiled selection tree, the fields that a chat-members query reads. It
 * selects one chat, chosen by the chatId variable, and then one page of that chat's members
 * connection. The private chatSelections list holds the members part and is placed under the chat
 * field in selections, so the two lists together must mirror the query text field for field.
 * Paging runs through the after and first variables: a caller reads pageInfo.endCursor from one
 * response and passes it as after for the next request while hasNextPage is true.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledListType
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

object ChatMembersQuery {
    /**
     * Both connection arguments are bound to variables, so each distinct pair of values is a
     * separate page of membersConnection. For example, first = 20 with after unset, and then first
     * = 20 with after set to the previous endCursor, give two pages. Unlike hasNextPage, endCursor
     * is not passed through TypeWrappers.notNull. Under node, __typename lets the Bot fragments
     * apply only to Bot members, which then also receive BotDetailsSelections2. Every member gets
     * the field named by StringConstants.chatMemberFieldName.
     */
    private val chatSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "membersConnection", TypeWrappers.notNull(ChatMembersConnectionType.type)).arguments(listOf(
                    CompiledArgument.Builder("after", CompiledVariable("after")).build(),
                    CompiledArgument.Builder(
                        "first", CompiledVariable("first")).build(),
                )).selections(listOf(
                    CompiledField.Builder(
                        "pageInfo", TypeWrappers.notNull(PageInfoType.type)).selections(listOf(
                            CompiledField.Builder(
                                "endCursor", StringScalar.type).build(),
                            CompiledField.Builder(
                                "hasNextPage", TypeWrappers.notNull(BooleanScalarType.type)).build(),
                        )).build(),
                    CompiledField.Builder(
                        "edges", CompiledListType(TypeWrappers.notNull(ChatMemberEdgeType.type))).selections(listOf(
                            CompiledField.Builder(
                                "id", TypeWrappers.notNull(IDScalar.type)).build(),
                            CompiledField.Builder(
                                "node", TypeWrappers.notNull(ChatMemberType.type)).selections(listOf(
                                    CompiledField.Builder(
                                        "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                                    CompiledField.Builder(
                                        StringConstants.chatMemberFieldName, TypeWrappers.notNull(IDScalar.type)).build(),
                                    CompiledFragment.Builder(
                                        "Bot", listOf("Bot")).selections(listOf(
                                            CompiledField.Builder(
                                                "__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                                            CompiledFragment.Builder("Bot", listOf("Bot")).selections(BotDetailsSelections2.selections).build(),
                                        )).build(),
                                )).build()
                        )).build()
                )).build(),
        )

    /**
     * Kotlin initializes object properties in declaration order, so chatSelections must stay
     * declared above this property. If it were declared below, the chat field would be built with
     * it still null.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "chat", TypeWrappers.notNull(ChatType.type)).arguments(listOf(CompiledArgument.Builder("chatId", CompiledVariable("chatId")).build())).selections(chatSelections).build()
        )
}
