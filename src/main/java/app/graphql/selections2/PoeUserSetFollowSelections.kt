/*
 * Builds the Apollo compiled selection tree for the poeUserSetFollow field, whose shouldFollow and
 * targetUid arguments are bound to the operation variables of the same names. From the result it
 * reads a non-null status and the target user. For that user it reads uid, viewerIsFollowing, the
 * follower and followee counts, and both the followers and the followees lists. It also reads the
 * viewer, with its own user's uid, followeeCount and followees, so one response carries the state
 * of both the target and the viewer. Profile and summary fragments from the selections package
 * fill in each listed user.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.FollowStatus
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeUserSetFollowType
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.UserProfileSelections
import app.graphql.selections.UserSummarySelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Kotlin builds this object's list once, on first access, and every use then shares that same
 * immutable tree.
 */
object PoeUserSetFollowSelections {
    /**
     * Type wrappers apply from the inside out. PoeUserType.type.notNull().list() is a list whose
     * items may not be null while the list itself may be, so followers or followees can come back
     * null but never hold a null user. The viewer's poeUser is nullable, so its uid, followeeCount
     * and followees are present only when that user is. Followers take UserProfileSelections,
     * while both followees lists take UserSummarySelections. Each fragment applies only to objects
     * of type PoeUser, and the __typename beside it carries that type. The target's counts and the
     * viewer's followeeCount are all non-null BigInt values.
     */
    val fields: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "poeUserSetFollow",
        type = PoeUserSetFollowType.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder("shouldFollow", CompiledVariable("shouldFollow")).build(),
        CompiledArgument.Builder("targetUid", CompiledVariable("targetUid")).build()
    )).selections(listOf(
        CompiledField.Builder(
            name = "status",
            type = FollowStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = PoeUserType.type.notNull()
        ).selections(listOf(
            CompiledField.Builder(
                name = "id",
                type = IDScalar.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "uid",
                type = BigIntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "viewerIsFollowing",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "followerCount",
                type = BigIntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "followeeCount",
                type = BigIntScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "followers",
                type = PoeUserType.type.notNull().list()
            ).selections(listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = StringScalar.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "id",
                    type = IDScalar.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                    typeCondition = "PoeUser",
                    possibleTypes = listOf("PoeUser")
                ).selections(UserProfileSelections.selections).build()
            )).build(),
            CompiledField.Builder(
                name = "followees",
                type = PoeUserType.type.notNull().list()
            ).selections(listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = StringScalar.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "id",
                    type = IDScalar.type.notNull()
                ).build(),
                CompiledFragment.Builder(
                    typeCondition = "PoeUser",
                    possibleTypes = listOf("PoeUser")
                ).selections(UserSummarySelections.selections).build()
            )).build()
        )).build(),
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type.notNull()
        ).selections(listOf(
            CompiledField.Builder(
                name = "id",
                type = IDScalar.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "poeUser",
                type = PoeUserType.type
            ).selections(listOf(
                CompiledField.Builder(
                    name = "id",
                    type = IDScalar.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "uid",
                    type = BigIntScalarType.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "followeeCount",
                    type = BigIntScalarType.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "followees",
                    type = PoeUserType.type.notNull().list()
                ).selections(listOf(
                    CompiledField.Builder(
                        name = "__typename",
                        type = StringScalar.type.notNull()
                    ).build(),
                    CompiledField.Builder(
                        name = "id",
                        type = IDScalar.type.notNull()
                    ).build(),
                    CompiledFragment.Builder(
                        typeCondition = "PoeUser",
                        possibleTypes = listOf("PoeUser")
                    ).selections(UserSummarySelections.selections).build()
                )).build()
            )).build()
        )).build()
    )).build())
}
