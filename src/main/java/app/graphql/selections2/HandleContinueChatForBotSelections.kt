/*
 * Describes, as an Apollo compiled selection tree, the result of handleContinueChatForBot when it
 * is called with the botId and query variables. The result holds an optional chat, with its id,
 * its chatId and its default bot, plus an optional bot. Both bot objects read only id and
 * displayName. The tree uses no fragments and no __typename fields, so no part of it depends on a
 * runtime type check.
 */
package app.graphql.selections2

import app.graphql.schema.BotType
import app.graphql.schema.ChatType
import app.graphql.schema.HandleContinueChatForBotType
import app.graphql.schema.IDScalar
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Holds the read-only tree as a one-element list whose single root field carries both arguments.
 */
object HandleContinueChatForBotSelections {
  /**
   * The root result is non-null, but chat and bot inside it are each nullable, so a response may
   * carry either, both or neither. When chat is present, its defaultBotObject must be present too.
   * chatId is a field of the BigInt scalar type, separate from the ID-typed id selected beside it.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("handleContinueChatForBot", HandleContinueChatForBotType.type.notNull())
        .arguments(listOf(
                    CompiledArgument.Builder("botId", CompiledVariable("botId")).build(),
                    CompiledArgument.Builder("query", CompiledVariable("query")).build()
                  ))
        .selections(listOf(
                    CompiledField.Builder("chat", ChatType.type)
                        .selections(listOf(
                                    CompiledField.Builder("id", IDScalar.type.notNull())
                                        .build(),
                                    CompiledField.Builder("chatId", BigIntScalarType.type.notNull())
                                        .build(),
                                    CompiledField.Builder("defaultBotObject", BotType.type.notNull())
                                        .selections(listOf(
                                                    CompiledField.Builder("id", IDScalar.type.notNull())
                                                        .build(),
                                                    CompiledField.Builder("displayName", StringScalar.type.notNull())
                                                        .build()
                                                  ))
                                        .build()
                                  ))
                        .build(),
                    CompiledField.Builder("bot", BotType.type)
                        .selections(listOf(
                                    CompiledField.Builder("id", IDScalar.type.notNull())
                                        .build(),
                                    CompiledField.Builder("displayName", StringScalar.type.notNull())
                                        .build()
                                  ))
                        .build()
                  ))
        .build()
  )
}
