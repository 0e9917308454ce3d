/*
 * Describes for Apollo a lookup of entityOfHandle by the handle variable, followed down to one
 * page of its followeeBotsConnection. The tree nests type conditions: the PoeUser fragment applies
 * only when the entity's __typename is PoeUser, and inside the connection a Bot fragment shapes
 * each node while a Connection fragment, whose possible types include BotsConnection, adds the
 * page-info selections. Paging is driven entirely by the after and first variables, so a different
 * page needs only different values for them.
 */
package app.graphql.selections2

import app.graphql.schema.BotEdgeType
import app.graphql.schema.BotType
import app.graphql.schema.BotsConnectionType
import app.graphql.schema.EntityWithHandleType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.selections.BotSummaryFields
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Root selections of PaginatedPoeUserFolloweeBotsQuery: the same entityOfHandle selection as
 * EntityOfHandleSelections, with followeeBotsConnection paged by after and first in place of
 * createdBotsConnection (the query document selects the same edges, nodes and page info).
 */
object EntityOfHandleSelections2 {
  /**
   * entityOfHandle's type is not wrapped in notNull, so the field itself is nullable, whereas
   * __typename, id and the connection are wrapped. For edges, notNull() is applied before list(),
   * so the list itself may be null while its elements may not; each node is non-null and selects
   * __typename, id and the Bot fragment built from BotSummaryFields.selections. The Connection
   * fragment lists eleven connection types, and because the field's type is BotsConnection, its
   * PageInfoSelections.selections are read here; dropping BotsConnection from that list would skip
   * them.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("entityOfHandle", EntityWithHandleType.type)
        .arguments(listOf(
                    CompiledArgument.Builder("handle", CompiledVariable("handle")).build()
                  ))
        .selections(listOf(
                    CompiledField.Builder("__typename", StringScalar.type.notNull())
                        .build(),
                    CompiledFragment.Builder("PoeUser", listOf(
                            "PoeUser"
                        ))
                        .selections(listOf(
                          CompiledField.Builder("id", IDScalar.type.notNull())
                              .build(),
                          CompiledField.Builder("followeeBotsConnection", BotsConnectionType.type.notNull())
                              .arguments(listOf(
                                        CompiledArgument.Builder("after", CompiledVariable("after")).build(),
                                        CompiledArgument.Builder("first", CompiledVariable("first")).build()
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
                                                                            .selections(BotSummaryFields.selections)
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
                  ))
        .build()
  )
}
