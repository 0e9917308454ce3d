/*
 * Builds the selection list for a short bot summary: identity, text and follower fields, a list of
 * tag strings, an active-user count, then a Bot fragment that adds BotSelections2's fields at the
 * same level. UserFields uses this list for each bot node in its paginated bot connection.
 */
package app.graphql.selections

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.IntScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers

object BotSummaryFields {
    /**
     * translatedBotTags wraps non-null strings in CompiledListType with no outer
     * TypeWrappers.notNull, so the list itself may be null while its items may not. __typename
     * comes first so the trailing Bot fragment can be matched against the returned type.
     */
    val selections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(), CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(), CompiledField.Builder("displayName", TypeWrappers.notNull(StringScalar.type)).build(), CompiledField.Builder("description", TypeWrappers.notNull(StringScalar.type)).build(), CompiledField.Builder("viewerIsFollower", TypeWrappers.notNull(BooleanScalarType.type)).build(), CompiledField.Builder("botId", TypeWrappers.notNull(BigIntScalarType.type)).build(), CompiledField.Builder("translatedBotTags", CompiledListType(TypeWrappers.notNull(StringScalar.type))).build(), CompiledField.Builder("monthlyActiveUsers", IntScalar.type).build(), CompiledFragment.Builder("Bot", listOf("Bot")).selections(BotSelections2.selections).build())
}
