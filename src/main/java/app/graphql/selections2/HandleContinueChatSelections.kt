/*
 * Describes, as Apollo compiled selections, the handleContinueChatFromPublishedContent field and
 * what is read back from it: the chat, that chat's two ids, and its default bot's id and display
 * name. The whole tree is one list held by an object, so it is built once, when the object is
 * first used.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotType
import app.graphql.schema.ChatType
import app.graphql.schema.HandleContinueChatFromPublishedContentType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the handleContinueChatFromPublishedContent mutation, as its QUERY_DOCUMENT names
 * them. publishedContentSlug and reply are bound to operation variables of those names.
 */
object HandleContinueChatSelections {
  /**
   * Only chat is left nullable, so an answer may carry no chat; every other level here, the root
   * field included, is wrapped with notNull. The chat is selected by id as an ID scalar and by
   * chatId as a BigInt scalar.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("handleContinueChatFromPublishedContent", HandleContinueChatFromPublishedContentType.type.notNull())
        .arguments(listOf(
                    CompiledArgument.Builder("publishedContentSlug", CompiledVariable("publishedContentSlug")).build(),
                    CompiledArgument.Builder("reply", CompiledVariable("reply")).build()
                  ))
        .selections(listOf(
                    CompiledField.Builder("chat", ChatType.type)
                        .selections(listOf(
                                    CompiledField.Builder("id", IDScalar.type.notNull()).build(),
                                    CompiledField.Builder("chatId", BigIntScalarType.type.notNull()).build(),
                                    CompiledField.Builder("defaultBotObject", BotType.type.notNull())
                                        .selections(listOf(
                                                    CompiledField.Builder("id", IDScalar.type.notNull()).build(),
                                                    CompiledField.Builder("displayName", StringScalar.type.notNull()).build()
                                                  ))
                                        .build()
                                  ))
                        .build()
                  ))
        .build()
  )
}
