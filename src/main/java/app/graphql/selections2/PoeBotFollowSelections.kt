/*
 * Describes the response shape of the poeBotFollow mutation field as an Apollo compiled selection
 * tree. The field takes one argument whose name and variable name both come from StringConstants.
 * It returns the follow status and the followed bot, with the bot's counts, its shouldHide flag
 * and a BotSummaryFields fragment, plus the viewer. Under the viewer it reads the user's handle
 * and followee count, plus the first ten available bots, each node carrying a BotDetailsSelections
 * fragment. The tree is built once inside run, so the shared name can be held in a local before
 * the list is assembled.
 */
package app.graphql.selections2

import app.constants4.StringConstants
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotEdgeType
import app.graphql.schema.BotStatusType
import app.graphql.schema.BotType
import app.graphql.schema.BotsConnectionType
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeBotFollowType
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.BotDetailsSelections
import app.graphql.selections.BotSummaryFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * As a Kotlin object, its single list is built on first access and then reused by every reader.
 */
object PoeBotFollowSelections {
    /**
     * run is used only so argumentName stays local to the initializer; its last expression, the
     * listOf below, becomes the property value.
     */
    val botFollowSelections: List<CompiledSelection> = run {
        // Used both as the argument name and as the variable name of the mutation
        val argumentName = StringConstants.botFollowArgumentName
        // availableBotsConnection passes first = 10 and includeNewModel = true as literals, so in
        // Apollo's normalized cache these values form part of that field's key, and a request with
        // other values is stored under a different key. poeUser and handle are given their bare
        // types, unlike the TypeWrappers.nonNull fields around them. Each bot level selects
        // __typename and id before its fragment, whose single possible type Bot equals the type
        // condition.
        listOf(
            CompiledField.Builder(
                name = "poeBotFollow",
                type = TypeWrappers.nonNull(PoeBotFollowType.type)
            ).arguments(listOf(
                CompiledArgument.Builder(
                    name = argumentName,
                    value = CompiledVariable(argumentName)
                ).build()
            )).selections(listOf(
                CompiledField.Builder(
                    name = "status",
                    type = TypeWrappers.nonNull(BotStatusType.type)
                ).build(),
                CompiledField.Builder(
                    name = "bot",
                    type = TypeWrappers.nonNull(BotType.type)
                ).selections(listOf(
                    CompiledField.Builder(
                        name = "__typename",
                        type = TypeWrappers.nonNull(StringScalar.type)
                    ).build(),
                    CompiledField.Builder(
                        name = "id",
                        type = TypeWrappers.nonNull(IDScalar.type)
                    ).build(),
                    CompiledField.Builder(
                        name = "displayName",
                        type = TypeWrappers.nonNull(StringScalar.type)
                    ).build(),
                    CompiledField.Builder(
                        name = "viewerIsFollower",
                        type = TypeWrappers.nonNull(BooleanScalarType.type)
                    ).build(),
                    CompiledField.Builder(
                        name = "followerCount",
                        type = TypeWrappers.nonNull(BigIntScalarType.type)
                    ).build(),
                    CompiledField.Builder(
                        name = "shouldHide",
                        type = TypeWrappers.nonNull(BooleanScalarType.type)
                    ).build(),
                    CompiledFragment.Builder(
                        typeCondition = "Bot",
                        possibleTypes = listOf("Bot")
                    ).selections(BotSummaryFields.selections).build()
                )).build(),
                CompiledField.Builder(
                    name = "viewer",
                    type = TypeWrappers.nonNull(ViewerType.type)
                ).selections(listOf(
                    CompiledField.Builder(
                        name = "id",
                        type = TypeWrappers.nonNull(IDScalar.type)
                    ).build(),
                    CompiledField.Builder(
                        name = "poeUser",
                        type = PoeUserType.type
                    ).selections(listOf(
                        CompiledField.Builder(
                            name = "id",
                            type = TypeWrappers.nonNull(IDScalar.type)
                        ).build(),
                        CompiledField.Builder(
                            name = "handle",
                            type = StringScalar.type
                        ).build(),
                        CompiledField.Builder(
                            name = "followeeBotCount",
                            type = TypeWrappers.nonNull(BigIntScalarType.type)
                        ).build()
                    )).build(),
                    CompiledField.Builder(
                        name = "availableBotsConnection",
                        type = TypeWrappers.nonNull(BotsConnectionType.type)
                    ).arguments(listOf(
                        CompiledArgument.Builder(
                            name = "first",
                            value = 10
                        ).build(),
                        CompiledArgument.Builder(
                            name = "includeNewModel",
                            value = true
                        ).build()
                    )).selections(listOf(
                        CompiledField.Builder(
                            name = "id",
                            type = TypeWrappers.nonNull(IDScalar.type)
                        ).build(),
                        CompiledField.Builder(
                            name = "edges",
                            type = CompiledListType(TypeWrappers.nonNull(BotEdgeType.type))
                        ).selections(listOf(
                            CompiledField.Builder(
                                name = "id",
                                type = TypeWrappers.nonNull(IDScalar.type)
                            ).build(),
                            CompiledField.Builder(
                                name = "node",
                                type = TypeWrappers.nonNull(BotType.type)
                            ).selections(listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = TypeWrappers.nonNull(StringScalar.type)
                                ).build(),
                                CompiledField.Builder(
                                    name = "id",
                                    type = TypeWrappers.nonNull(IDScalar.type)
                                ).build(),
                                CompiledFragment.Builder(
                                    typeCondition = "Bot",
                                    possibleTypes = listOf("Bot")
                                ).selections(BotDetailsSelections.selections).build()
                            )).build()
                        )).build()
                    )).build()
                )).build()
            )).build()
        )
    }
}
