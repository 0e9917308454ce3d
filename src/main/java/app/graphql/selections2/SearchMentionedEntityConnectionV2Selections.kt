/*
 * Declares the compiled selections for searchMentionedEntityConnectionV2, a paged search driven by
 * the after, first and query variables. The connection selects __typename, id, a nullable list of
 * edges and, through a fragment over eleven connection types, the shared page info fields. Each
 * edge selects id and a node. The node's __typename, id and bot info fields come from a fragment
 * that applies only when __typename is Bot. Properties are declared innermost first, since each
 * must be initialized before another nests it.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledListType
import app.graphql.schema.EntityWithHandleConnectionType
import app.graphql.schema.IDScalar
import app.graphql.schema.NodeType
import app.graphql.schema.NodeUnionType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotInfoSelections
import app.graphql.selections.PageInfoSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
object SearchMentionedEntityConnectionV2Selections {
    /**
     * __first is the node's selection set. __typename lets the Bot fragment be tested, and nodes
     * of any other type get only __typename and id.
     */
    private val __first =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(
                    "Bot", listOf(
                        "Bot"
                    )).selections(BotInfoSelections.selections).build()
            )
        )

    /**
     * __node holds the per-edge fields: the edge id plus the node, which is declared non-null.
     */
    private val __node =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(),
                CompiledField.Builder(
                    "node", TypeWrappers.nonNull(
                        NodeType.type
                    )).selections(__first).build()
            )
        )

    /**
     * The edges list itself may be null, but no entry in it may be. Entries are typed as
     * NodeUnionType and read with the __node selections.
     */
    private val __pageInfo =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(
                    "edges", CompiledListType(TypeWrappers.nonNull(
                            NodeUnionType.type
                        ))).selections(__node).build(), CompiledFragment.Builder(
                    "Connection", listOf(
                        *arrayOf(
                            "BotCategoriesConnection",
                            "BotsConnection",
                            "ChatsConnection",
                            "EntityWithHandleConnection",
                            "KnowledgeAttachmentConnection",
                            "MessageLimitConnection",
                            "MessagesConnection",
                            "PoeMessageShareConnection",
                            "PoePostConnection",
                            "PoeUserConnection",
                            "PostUserConnection"
                        )
                    )).selections(PageInfoSelections.selections).build()
            )
        )

    /**
     * after, first and query all come from operation variables, so one compiled shape serves every
     * page and every search term.
     */
    private val __searchMentionedEntityConnectionV2 =
        CompiledField.Builder(
            "searchMentionedEntityConnectionV2", TypeWrappers.nonNull(
                EntityWithHandleConnectionType.type
            )).arguments(listOf(
                *arrayOf(
                    CompiledArgument.Builder("after", CompiledVariable("after")).build(),
                    CompiledArgument.Builder("first", CompiledVariable("first")).build(),
                    CompiledArgument.Builder("query", CompiledVariable("query")).build()
                )
            )).selections(__pageInfo).build()

    val selections =
        listOf(
            __searchMentionedEntityConnectionV2
        )
}
