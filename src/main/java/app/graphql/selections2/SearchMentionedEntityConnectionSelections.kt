package app.graphql.selections2

import androidx.datastore.preferences.a_2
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
import com.google.android.gms.internal.measurement.w4_2

/**
 * Object properties initialize in declaration order, so each selection is declared above the one
 * that nests it.
 */
object SearchMentionedEntityConnectionSelections {
    /**
     * These selections carry __typename, id and BotSelections3.botFields. They are nested under a
     * second Bot fragment in __node, so these fields are read only when the node's __typename is
     * "Bot".
     */
    private val __first =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "__typename",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ), CompiledField(
                    "id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()
                ), CompiledFragment(
                    "Bot",
                    w4_2.K(
                        "Bot"
                    ),
                    BotSelections3.botFields
                )
            )
        )

    /**
     * Node selections hold only __typename and the Bot fragment. A node of any other type comes
     * back with just its __typename.
     */
    private val __node =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "__typename",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledFragment(
                    "Bot",
                    w4_2.K(
                        "Bot"
                    ),
                    __first
                )
            )
        )

    /**
     * Each edge selects its id and a non-null node. A null node makes the response fail to parse.
     */
    private val __edges =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()
                ), CompiledField(
                    "node",
                    TypeWrappers.nonNull(
                        NodeType.type
                    ),
                    null,
                    emptyList(),
                    emptyList(),
                    __node
                )
            )
        )

    /**
     * PageInfoSelections.selections applies only when the returned __typename is one of the listed
     * names. A connection type missing from the list skips those fields.
     * SearchMentionedEntityConnectionV2Selections carries the same list, and the two must stay
     * identical.
     */
    private val __pageInfo =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "__typename",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ), CompiledField(
                    "id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()
                ), CompiledField(
                    "edges",
                    a_2.d(
                        TypeWrappers.nonNull(
                            NodeUnionType.type
                        )
                    ),
                    null,
                    emptyList(),
                    emptyList(),
                    __edges
                ), CompiledFragment(
                    "Connection",
                    w4_2.L(
                        arrayOf(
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
                    ),
                    PageInfoSelections.selections
                )
            )
        )

    /**
     * Both arguments are bound to operation variables of the same names, so the operation must
     * declare first and StringConstants.ARGUMENT_NAME. Argument values form part of the cache
     * field key, so each distinct pair is stored separately.
     */
    private val __searchMentionedEntityConnection =
        CompiledField(
            "searchMentionedEntityConnection",
            TypeWrappers.nonNull(
                EntityWithHandleConnectionType.type
            ),
            null,
            emptyList(),
            w4_2.L(
                arrayOf(
                    CompiledArgument("first", CompiledVariable("first"), false, false),
                    CompiledArgument(
                        StringConstants.ARGUMENT_NAME,
                        CompiledVariable(StringConstants.ARGUMENT_NAME),
                        false,
                        false
                    )
                )
            ),
            __pageInfo
        )

    val selections =
        w4_2.K(
            __searchMentionedEntityConnection
        )
}
