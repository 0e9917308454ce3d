/*
 * Lists the selections read for a bot's deletion details: identifiers, a deletionState value typed
 * by the schema's DeletionState, displayName, and a Bot fragment that adds BotSelections2's
 * fields.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.DeletionState as BotDeletionStateType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import y5.KRAZ.OHcAk

object BotDeletionFields {
    /**
     * The first field's name is read from a constant instead of a literal. Every field here goes
     * through TypeWrappers.notNull, and the Bot fragment merges BotSelections2's selections at
     * this same level rather than under a nested field.
     */
    val selections: List<CompiledSelection> = listOf(CompiledField.Builder(OHcAk.xLXWXVRiQy, TypeWrappers.notNull(StringScalar.type)).build(), CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder("botId", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledFragment.Builder("Bot", listOf("Bot")).selections(BotSelections2.selections).build(), CompiledField.Builder("deletionState", TypeWrappers.notNull(BotDeletionStateType.type)).build(), CompiledField.Builder("displayName", TypeWrappers.notNull(StringScalar.type)).build())
}
