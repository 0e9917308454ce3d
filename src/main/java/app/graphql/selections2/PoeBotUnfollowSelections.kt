/*
 * Describes the response shape of the poeBotUnfollow mutation field as an Apollo compiled
 * selection tree. The field is called with a botId argument bound to the botId operation variable.
 * It returns a status and the bot's id, displayName, follower state and count and shouldHide flag,
 * plus the viewer's user with that user's followee count. Compared with the follow selections it
 * uses a literal argument name and reads no bot fragments and no list of available bots.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotStatusType
import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeBotUnfollowType
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * As a Kotlin object, its list is created once, when the object is first accessed.
 */
object PoeBotUnfollowSelections {
    /**
     * The list is built directly in the initializer without run, since no local value is shared.
     * The bot object here selects no __typename field. As in the follow selections, poeUser takes
     * the bare PoeUserType.type rather than a TypeWrappers.nonNull type.
     */
    val botUnfollowSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "poeBotUnfollow",
            type = TypeWrappers.nonNull(PoeBotUnfollowType.type)
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "botId",
                value = CompiledVariable("botId")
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
                ).build()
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
                        name = "followeeBotCount",
                        type = TypeWrappers.nonNull(BigIntScalarType.type)
                    ).build()
                )).build()
            )).build()
        )).build()
    )
}
