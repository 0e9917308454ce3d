package app.graphql.selections2

import androidx.datastore.preferences.a_2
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

/**
 * Selection tree for entity search, paged by `after` and `first` and filtered by `entityType` and
 * `query`. All four are bound to operation variables of the same names. Fields use positional
 * order: name, type, alias, condition, arguments, selections.
 */
object SearchEntityQuery {

    /**
     * Each node selects `__typename` so the fragments can be matched. `PoeUser` nodes get
     * `UserFields` plus `id` and a non-null BigInt field named by a constant. `Bot` nodes get
     * `BotInfoSelections` plus `id` and `followerCount`. Two fragments with the same type
     * condition are read together as one set of fields, so splitting or merging them does not
     * change the result. Paging info comes only through the `Connection` fragment, which applies
     * here because `EntityWithHandleConnection` is among its listed types; dropping it from that
     * list would lose the page info for this query.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "searchEntityConnection",
                TypeWrappers.notNull(EntityWithHandleConnectionType.type),
                null,
                emptyList(),
                listOf(
                    CompiledArgument("after", CompiledVariable("after"), false, false),
                    CompiledArgument("entityType", CompiledVariable("entityType"), false, false),
                    CompiledArgument("first", CompiledVariable("first"), false, false),
                    CompiledArgument("query", CompiledVariable("query"), false, false),
                ),
                listOf(
                    CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                    CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                    CompiledField(
                        "edges", a_2.d(TypeWrappers.notNull(NodeUnionType.type)), null, emptyList(), emptyList(), listOf(
                            CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                            CompiledField(
                                "node", TypeWrappers.notNull(NodeType.type), null, emptyList(), emptyList(), listOf(
                                    CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                                    CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                                    CompiledFragment("PoeUser", listOf("PoeUser"), UserFields.selections),
                                    CompiledFragment(
                                        "PoeUser", listOf("PoeUser"), listOf(
                                            CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                                            CompiledField(
                                                StringConstants.poeUserFieldName,
                                                TypeWrappers.notNull(BigIntScalarType.type),
                                                null,
                                                emptyList(),
                                                emptyList(),
                                                emptyList()
                                            )
                                        )
                                    ),
                                    CompiledFragment("Bot", listOf("Bot"), BotInfoSelections.selections),
                                    CompiledFragment(
                                        "Bot", listOf("Bot"), listOf(
                                            CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                                            CompiledField(
                                                "followerCount",
                                                TypeWrappers.notNull(BigIntScalarType.type),
                                                null,
                                                emptyList(),
                                                emptyList(),
                                                emptyList()
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    ),
                    CompiledFragment(
                        "Connection",
                        listOf(
                            "BotCategoriesConnection", "BotsConnection", "ChatsConnection",
                            "EntityWithHandleConnection", "KnowledgeAttachmentConnection", "MessageLimitConnection",
                            "MessagesConnection", "PoeMessageShareConnection", "PoePostConnection", "PoeUserConnection",
                            CxdBwSStVHpcY.BelpC
                        ),
                        PageInfoSelections.selections
                    )
                )
            )
        )

}
