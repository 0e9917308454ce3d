/*
 * Declares the compiled selections for searchMentionedEntityConnection, a paged search that takes
 * the first variable and a second variable whose name comes from a constant. The connection
 * selects __typename, id, a nullable list of edges, and page info through a fragment whose
 * possible types list eleven connection types. Each edge selects id and a node. The node reads
 * __typename and, only for Bot, a nested fragment that again selects __typename, id and the bot
 * fields. Lists are built innermost first, so each property must stay above the one that nests it.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledListType
import app.graphql.schema.EntityWithHandleConnectionType
import app.graphql.schema.IDScalar
import app.graphql.schema.NodeType
import app.graphql.schema.NodeUnionType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotSelections3
import app.graphql.selections.PageInfoSelections
import com.oblelia.ui.components.buttons.constants.StringConstants
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
object SearchMentionedEntityConnectionSelections {
    /**
     * __first holds the innermost bot selections, giving the Bot fragment a __typename to test and
     * an id beside the bot fields.
     */
    private val __first =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(
                    "Bot", listOf(
                        "Bot"
                    )).selections(BotSelections3.botFields).build()
            )
        )

    /**
     * The node selects no id of its own. Only a node whose __typename is Bot gets further fields,
     * so other node types come back with just their type name.
     */
    private val __node =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
                CompiledFragment.Builder(
                    "Bot", listOf(
                        "Bot"
                    )).selections(__first).build()
            )
        )

    private val __edges =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(
                    "node", TypeWrappers.nonNull(
                        NodeType.type
                    )).selections(__node).build()
            )
        )

    /**
     * __pageInfo holds the connection's own fields. The Connection fragment adds the shared page
     * info selections only when __typename is one of the listed types.
     */
    private val __pageInfo =
        listOf(
            *arrayOf(
                CompiledField.Builder(
                    "__typename", TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(
                    "id", TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(
                    "edges", CompiledListType(TypeWrappers.nonNull(
                            NodeUnionType.type
                        ))).selections(__edges).build(), CompiledFragment.Builder(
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
     * The argument name and its variable name both read StringConstants.ARGUMENT_NAME, so they
     * always match and change together.
     */
    private val __searchMentionedEntityConnection =
        CompiledField.Builder(
            "searchMentionedEntityConnection", TypeWrappers.nonNull(
                EntityWithHandleConnectionType.type
            )).arguments(listOf(
                *arrayOf(
                    CompiledArgument.Builder("first", CompiledVariable("first")).build(),
                    CompiledArgument.Builder(
                        StringConstants.ARGUMENT_NAME, CompiledVariable(StringConstants.ARGUMENT_NAME)).build()
                )
            )).selections(__pageInfo).build()

    val selections =
        listOf(
            __searchMentionedEntityConnection
        )
}
