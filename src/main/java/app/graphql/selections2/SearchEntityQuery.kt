/*
 * Describes a paged search over entities that have a handle, driven by the after, entityType,
 * first and query variables. Each result edge carries a node whose concrete type decides which
 * fragments apply. User nodes receive UserFields plus id and the field named by
 * StringConstants.poeUserFieldName. Bot nodes receive BotInfoSelections plus id and followerCount.
 * The connection object itself gets PageInfoSelections through a Connection fragment, and a caller
 * feeds the cursor from that page info back in as after to fetch the next page.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledListType
import app.constants2.StringConstants
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.EntityWithHandleConnectionType
import app.graphql.schema.IDScalar
import app.graphql.schema.NodeType
import app.graphql.schema.NodeUnionType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotInfoSelections
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.UserFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY

object SearchEntityQuery {

    /**
     * All four arguments are bound to variables, so changing any one of them yields a different
     * page. For example, query = "cat" with first = 10 and after unset, and then the same query
     * with after set to the last cursor, are two separate pages. The edges list itself is not
     * wrapped, though each of its items is. Within node, __typename decides which pair of
     * fragments applies, and where two fragments share a type condition their fields are merged
     * into one object. The Connection fragment covers the connection types listed; its last
     * possible type comes from the imported constant CxdBwSStVHpcY.BelpC rather than from a
     * literal.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "searchEntityConnection", TypeWrappers.notNull(EntityWithHandleConnectionType.type)).arguments(listOf(
                    CompiledArgument.Builder("after", CompiledVariable("after")).build(),
                    CompiledArgument.Builder("entityType", CompiledVariable("entityType")).build(),
                    CompiledArgument.Builder("first", CompiledVariable("first")).build(),
                    CompiledArgument.Builder("query", CompiledVariable("query")).build(),
                )).selections(listOf(
                    CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                    CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                    CompiledField.Builder(
                        "edges", CompiledListType(TypeWrappers.notNull(NodeUnionType.type))).selections(listOf(
                            CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                            CompiledField.Builder(
                                "node", TypeWrappers.notNull(NodeType.type)).selections(listOf(
                                    CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                                    CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                                    CompiledFragment.Builder("PoeUser", listOf("PoeUser")).selections(UserFields.selections).build(),
                                    CompiledFragment.Builder(
                                        "PoeUser", listOf("PoeUser")).selections(listOf(
                                            CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                                            CompiledField.Builder(
                                                StringConstants.poeUserFieldName, TypeWrappers.notNull(BigIntScalarType.type)).build()
                                        )).build(),
                                    CompiledFragment.Builder("Bot", listOf("Bot")).selections(BotInfoSelections.selections).build(),
                                    CompiledFragment.Builder(
                                        "Bot", listOf("Bot")).selections(listOf(
                                            CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                                            CompiledField.Builder(
                                                "followerCount", TypeWrappers.notNull(BigIntScalarType.type)).build()
                                        )).build()
                                )).build()
                        )).build(),
                    CompiledFragment.Builder(
                        "Connection", listOf(
                            "BotCategoriesConnection", "BotsConnection", "ChatsConnection",
                            "EntityWithHandleConnection", "KnowledgeAttachmentConnection", "MessageLimitConnection",
                            "MessagesConnection", "PoeMessageShareConnection", "PoePostConnection", "PoeUserConnection",
                            CxdBwSStVHpcY.BelpC
                        )).selections(PageInfoSelections.selections).build()
                )).build()
        )

}
