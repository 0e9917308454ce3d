/*
 * Describes, as an Apollo Kotlin compiled selection tree, which fields are read from the viewer's
 * paged list of available bots, so that each part of the response can be stored and read back by
 * field. The viewer holds one connection, and each of its edges wraps one bot node. Every bot's
 * further fields come from BotDetailsSelections, and the paging fields come from
 * PageInfoSelections. The after and first arguments are CompiledVariable references, filled in
 * from the operation's variables when a page is written or read. Each page therefore sits under
 * its own argument-keyed field.
 */
package app.graphql.selections2

import app.graphql.schema.BotType
import app.graphql.schema.BotsConnectionType
import app.graphql.schema.BotEdgeType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.BotDetailsSelections
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Kotlin builds the list once, on first access to the object, and it is never modified afterwards,
 * so every request that uses it shares the same tree.
 */
object AvailableBotsSelections {
  /**
   * includeNewModel is a literal true rather than a variable, so it is identical in every argument
   * set for this field. A first call with first = 20 and after null and a later call with after
   * set to a cursor therefore differ only in after. Edges are typed as a nullable list of non-null
   * edge objects. __typename is selected on the connection and on each node because each
   * CompiledFragment applies its fields only when that name is in its type list. BotsConnection is
   * one of the eleven listed names, and a node must report Bot.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", ViewerType.type.notNull())
        .selections(listOf(
                    CompiledField.Builder("id", IDScalar.type.notNull())
                        .build(),
                    CompiledField.Builder("availableBotsConnection", BotsConnectionType.type.notNull())
                        .arguments(listOf(
                                    CompiledArgument.Builder("after", CompiledVariable("after")).build(),
                                    CompiledArgument.Builder("first", CompiledVariable("first")).build(),
                                    CompiledArgument.Builder("includeNewModel", true).build()
                                  ))
                        .selections(listOf(
                                    CompiledField.Builder("__typename", StringScalar.type.notNull())
                                        .build(),
                                    CompiledField.Builder("id", IDScalar.type.notNull())
                                        .build(),
                                    CompiledField.Builder("edges", BotEdgeType.type.notNull().list())
                                        .selections(listOf(
                                                    CompiledField.Builder("id", IDScalar.type.notNull())
                                                        .build(),
                                                    CompiledField.Builder("node", BotType.type.notNull())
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
                                                  ))
                                        .build(),
                                    CompiledFragment.Builder("Connection", listOf(
                                            "BotCategoriesConnection",
                                            "BotsConnection",
                                            "ChatsConnection",
                                            "EntityWithHandleConnection",
                                            "KnowledgeAttachmentConnection",
                                            "MessageLimitConnection",
                                            "MessagesConnection",
                                            "PoeMessageShareConnection",
                                            "PoePostConnection",
                                            "PoeUserConnection",
                                            "PostUserConnection"
                                        ))
                                        .selections(PageInfoSelections.selections)
                                        .build()
                                  ))
                        .build()
                  ))
        .build()
  )
}
