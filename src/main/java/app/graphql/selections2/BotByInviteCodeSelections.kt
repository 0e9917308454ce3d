/*
 * Describes, as an Apollo compiled selection tree, the response of a bot lookup by inviteCode and
 * name, both taken from operation variables. The bot's __typename and id are read directly, and
 * every other field comes from BotDetailsSelections through a fragment.
 */
package app.graphql.selections2

import app.graphql.schema.BotType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.selections.BotDetailsSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object BotByInviteCodeSelections {
  /**
   * The fragment's fields apply only when the returned __typename is Bot, which is why __typename
   * is selected alongside id. A null bot ends the tree at this root field.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("bot", BotType.type)
        .arguments(listOf(
                    CompiledArgument.Builder("inviteCode", CompiledVariable("inviteCode")).build(),
                    CompiledArgument.Builder("name", CompiledVariable("name")).build()
                  ))
        .selections(listOf(
                    CompiledField.Builder("__typename", StringScalar.type.notNull())
                        .build(),
                    CompiledField.Builder("id", IDScalar.type.notNull())
                        .build(),
                    CompiledFragment.Builder("Bot", listOf(
                            "Bot"
                        ))
                        .selections(BotDetailsSelections.selections)
                        .build()
                  ))
        .build()
  )
}
