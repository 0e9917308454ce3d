package app.graphql.selections2

import androidx.datastore.preferences.a_2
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
import com.google.android.gms.internal.measurement.w4_2

/**
 * Object properties initialize in declaration order, so each selection is declared above the one
 * that nests it.
 */
object SearchMentionedEntityConnectionV2Selections {
    /**
     * The Bot fragment here uses BotInfoSelections.selections, whereas
     * SearchMentionedEntityConnectionSelections uses BotSelections3.botFields. Non-Bot nodes still
     * return __typename and id.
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
                    BotInfoSelections.selections
                )
            )
        )

    /**
     * Each edge selects its id and a non-null node. The node's selections go straight to __first,
     * one fragment level fewer than in SearchMentionedEntityConnectionSelections.
     */
    private val __node =
        w4_2.L(
            arrayOf(
                CompiledField(
                    "id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()
                ),
                CompiledField(
                    "node",
                    TypeWrappers.nonNull(
                        NodeType.type
                    ),
                    null,
                    emptyList(),
                    emptyList(),
                    __first
                )
            )
        )

    /**
     * PageInfoSelections.selections applies only when __typename is one of the listed names. This
     * list must stay identical to the one in SearchMentionedEntityConnectionSelections.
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
                    __node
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
     * after, first and query all come from operation variables of the same names. With after and
     * first this pages forwards, and each distinct combination of values is cached under its own
     * field key.
     */
    private val __searchMentionedEntityConnectionV2 =
        CompiledField(
            "searchMentionedEntityConnectionV2",
            TypeWrappers.nonNull(
                EntityWithHandleConnectionType.type
            ),
            null,
            emptyList(),
            w4_2.L(
                arrayOf(
                    CompiledArgument("after", CompiledVariable("after"), false, false),
                    CompiledArgument("first", CompiledVariable("first"), false, false),
                    CompiledArgument("query", CompiledVariable("query"), false, false)
                )
            ),
            __pageInfo
        )

    val selections =
        w4_2.K(
            __searchMentionedEntityConnectionV2
        )
}
