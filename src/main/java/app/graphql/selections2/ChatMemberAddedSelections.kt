package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.ChatMemberType
import app.graphql.schema.DeletionState
import app.graphql.schema.IDScalar
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotSelections2
import app.graphql.selections.MessagePointLimitSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.internal.measurement.w4_2

/**
 * Selections for the `chatMemberAdded` field: the added member and, for bots, their details.
 */
object ChatMemberAddedSelections {
    /**
     * chatMemberAdded is non-null and is scoped by the chatId variable. Only members whose
     * __typename is Bot receive the Bot fragment; any other member type yields just __typename and
     * id. Inside the fragment, some fields are listed directly and again through the nested Bot
     * fragment from BotSelections2. Where both select the same field, GraphQL merges them under
     * one response key, so their types and arguments must agree. messagePointLimit is non-null and
     * also asks for __typename so its own fragment can be matched.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "chatMemberAdded", TypeWrappers.notNull(ChatMemberType.type), null, emptyList(),
            androidx.datastore.preferences.a_2.n("chatId", CompiledVariable("chatId"), false, false),
            listOf(
                CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment(
                    "Bot", w4_2.K("Bot"),
                    listOf(
                        CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("botId", TypeWrappers.notNull(BigIntScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("deletionState", TypeWrappers.notNull(DeletionState.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("displayName", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "messagePointLimit", TypeWrappers.notNull(MessagePointLimitType.type), null, emptyList(), emptyList(),
                            listOf(
                                CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                                CompiledFragment("MessagePointLimit", w4_2.K("MessagePointLimit"), MessagePointLimitSelections.selections)
                            )
                        ),
                        CompiledField("isTrustedBot", TypeWrappers.notNull(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledFragment("Bot", w4_2.K("Bot"), BotSelections2.selections),
                        CompiledField("canUserAccessBot", TypeWrappers.notNull(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList())
                    )
                )
            )
        )
    )
}
