package app.graphql.selections

import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

object BotSelections {
    /**
     * The CompiledFragment entry adding BotSelections2.selections on "Bot" sits between id and displayName, so
     * the list keeps that order.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename", TypeWrappers.nonNull(StringScalar.type)).build(),
        CompiledField.Builder(
            "id", TypeWrappers.nonNull(IDScalar.type)).build(),
        CompiledFragment.Builder(
            "Bot", listOf("Bot")).selections(BotSelections2.selections).build(),
        CompiledField.Builder(
            "displayName", TypeWrappers.nonNull(StringScalar.type)).build()
    )
}
