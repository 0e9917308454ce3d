package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.DeletionState
import app.graphql.schema.MessagePointLimitType
import app.graphql.schema.StringScalar
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Requests the bot a message belongs to. The "bot" field itself is nullable, so a message may
 * arrive with no bot. Once a bot is present, every field selected inside it is non-null.
 */
internal object BotMessageSelections {
    /**
     * Inside the bot, messagePointLimit selects only displayMessagePointPrice, with neither
     * __typename nor id, unlike the fuller selection in BotSelections3. If
     * BotSelections2.selections also requests messagePointLimit, GraphQL merges both
     * sub-selections into one object. The fields named here must then agree with that fragment's
     * types.
     */
    val botMessageFields: List<CompiledSelection> = listOf(
        CompiledField(
            "bot",
            BotType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("__typename", TypeWrappers.nonNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("id", TypeWrappers.nonNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("botId", TypeWrappers.nonNull(BigIntScalarType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment(
                    "Bot",
                    listOf(
                        "Bot"
                    ),
                    BotSelections2.selections
                ),
                CompiledField(
                    "displayName",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "deletionState",
                    TypeWrappers.nonNull(DeletionState.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "handle",
                    TypeWrappers.nonNull(StringScalar.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "isServerBot",
                    TypeWrappers.nonNull(BooleanScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "supportsResend",
                    TypeWrappers.nonNull(BooleanScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "supportsRemix",
                    TypeWrappers.nonNull(BooleanScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                CompiledField(
                    "messagePointLimit",
                    TypeWrappers.nonNull(MessagePointLimitType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField(
                            "displayMessagePointPrice",
                            TypeWrappers.nonNull(IntScalar.type),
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
}
