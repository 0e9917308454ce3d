/*
 * Describes what the markMultiplayerNuxCompleted mutation returns, built inside out with three
 * `let` steps. The id/uid list becomes the selections of poeUser. poeUser sits beside id and
 * hasCompletedMultiplayerNux under viewer, and viewer is the only child of the root field. The
 * root field takes no arguments.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledField
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.MarkMultiplayerNuxCompletedType
import app.graphql.schema.PoeUserType
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers

// Selection set of the markMultiplayerNuxCompleted mutation.
object MarkMultiplayerNuxCompletedMutation {
    /**
     * Unlike in AutoSubscribeMutation, uid is notNull here. poeUser itself is nullable, so a
     * response without a user is still valid.
     */
    val markMultiplayerNuxCompletedSelections = listOf(*arrayOf(
        CompiledField.Builder(
            "id", TypeWrappers.notNull(IDScalar.type)).build(),
        CompiledField.Builder(
            "uid", TypeWrappers.notNull(BigIntScalarType.type)).build()
    )).let { listOf(*arrayOf(CompiledField.Builder(
        "id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder(
        "hasCompletedMultiplayerNux", TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder("poeUser", PoeUserType.type).selections(it).build())) }.let { listOf(CompiledField.Builder(
        "viewer", TypeWrappers.notNull(ViewerType.type)).selections(it).build()) }.let { listOf(CompiledField.Builder("markMultiplayerNuxCompleted", TypeWrappers.notNull(MarkMultiplayerNuxCompletedType.type)).selections(it).build()) }
}
