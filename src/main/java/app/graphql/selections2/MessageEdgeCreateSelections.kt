/*
 * Declares the selection tree for the messageEdgeCreate root field, which is called with seven
 * arguments taken from operation variables. It returns a required status and status message,
 * optional chat, message, chatBreak and botMessage objects, and a required viewer. Message nodes
 * reuse MessageSelections.fields through a fragment whose type condition is the name held in
 * mGjXap.tKtwk. The chat reuses BotChatFields.selections through a fragment on Chat, and the
 * viewer's point info reuses PointBalanceSelections.fields through a fragment on MessagePointInfo.
 * The tree is built once, when the object is first used, and is read through the selections
 * property.
 */
package app.graphql.selections2

import androidx.compose.foundation.lazy.staggeredgrid.rPB.mGjXap
import androidx.coordinatorlayout.widget.iIfK.AwhcaQTm

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.BotType
import app.graphql.schema.ChatEventStatus
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageEdgeCreateType
import app.graphql.schema.MessageEdgeType
import app.graphql.schema.MessagePointInfoType
import app.graphql.schema.MessageType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.selections.BotChatFields
import app.graphql.selections.MessageSelections
import app.graphql.selections.PointBalanceSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * The message, chatBreak and botMessage subtrees each select __typename, id and the shared message
 * fragment on their node. A change to MessageSelections.fields therefore reaches all three at
 * once. Likewise, a change to BotChatFields.selections or PointBalanceSelections.fields changes
 * what this tree reads for the chat and for the viewer's point info.
 */
object MessageEdgeCreateSelections {
    /**
     * The messagePointsDisplayPrice argument is fed from a variable named messagePointPrice, so
     * the operation must declare messagePointPrice. Every other argument uses a variable with its
     * own name. chat, message, chatBreak, botMessage and viewer.messagePointInfo are nullable.
     * Inside any of them that is present, the node and id fields marked notNull() must be there.
     * botMessage selects only its node, so unlike message and chatBreak it carries no edge id. The
     * chat's identifier field takes its name from AwhcaQTm.ahdkbvKO.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "messageEdgeCreate", type = MessageEdgeCreateType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "attachments",
                    value = CompiledVariable("attachments")
                ),
                CompiledArgument(
                    name = "bot",
                    value = CompiledVariable("bot")
                ),
                CompiledArgument(name = "chatId", value = CompiledVariable("chatId")),
                CompiledArgument(
                    name = "existingMessageAttachmentsIds", value = CompiledVariable(
                        "existingMessageAttachmentsIds"
                    )
                ),
                CompiledArgument(
                    name = "messagePointsDisplayPrice", value = CompiledVariable(
                        "messagePointPrice"
                    )
                ),
                CompiledArgument(name = "query", value = CompiledVariable("query")),
                CompiledArgument(name = "source", value = CompiledVariable("source"))
            )
        ).selections(
            listOf(
                CompiledField.Builder(name = "status", type = ChatEventStatus.type.notNull())
                    .build(),
                CompiledField.Builder(name = "statusMessage", type = StringScalar.type.notNull())
                    .build(),
                CompiledField.Builder(name = "chat", type = ChatType.type).selections(
                    listOf(
                        CompiledField.Builder(name = "__typename", type = StringScalar.type.notNull())
                            .build(),
                        CompiledField.Builder(name = AwhcaQTm.ahdkbvKO, type = IDScalar.type.notNull())
                            .build(),
                        CompiledField.Builder(name = "chatId", type = BigIntScalarType.type.notNull())
                            .build(),
                        CompiledFragment.Builder(
                            typeCondition = "Chat",
                            possibleTypes = listOf("Chat")
                        ).selections(
                            selections = BotChatFields.selections
                        ).build(),
                        CompiledField.Builder(
                            name = "defaultBotObject", type = BotType.type.notNull()
                        ).selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "id", type = IDScalar.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "shouldHide", type = BooleanScalarType.type.notNull()
                                ).build()
                            )
                        ).build()
                    )
                ).build(),
                CompiledField.Builder(
                    name = "message", type = MessageEdgeType.type
                ).selections(
                    listOf(
                        CompiledField.Builder(name = "id", type = IDScalar.type.notNull()).build(),
                        CompiledField.Builder(
                            name = "node", type = MessageType.type.notNull()
                        ).selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = StringScalar.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "id",
                                    type = IDScalar.type.notNull()
                                ).build(),
                                CompiledFragment.Builder(
                                    typeCondition = mGjXap.tKtwk,
                                    possibleTypes = listOf(mGjXap.tKtwk)
                                ).selections(selections = MessageSelections.fields).build()
                            )
                        ).build()
                    )
                ).build(),
                CompiledField.Builder(
                    name = "chatBreak", type = MessageEdgeType.type
                ).selections(
                    listOf(
                        CompiledField.Builder(name = "id", type = IDScalar.type.notNull())
                            .build(),
                        CompiledField.Builder(
                            name = "node",
                            type = MessageType.type.notNull()
                        ).selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = StringScalar.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "id",
                                    type = IDScalar.type.notNull()
                                ).build(),
                                CompiledFragment.Builder(
                                    typeCondition = mGjXap.tKtwk,
                                    possibleTypes = listOf(mGjXap.tKtwk)
                                ).selections(
                                    selections = MessageSelections.fields
                                ).build()
                            )
                        ).build()
                    )
                ).build(),
                CompiledField.Builder(
                    name = "viewer", type = ViewerType.type.notNull()
                ).selections(
                    listOf(
                        CompiledField.Builder(
                            name = "id", type = IDScalar.type.notNull()
                        ).build(),
                        CompiledField.Builder(
                            name = "messagePointInfo", type = MessagePointInfoType.type
                        ).selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename", type = StringScalar.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "id", type = IDScalar.type.notNull()
                                ).build(),
                                CompiledFragment.Builder(
                                    typeCondition = "MessagePointInfo",
                                    possibleTypes = listOf("MessagePointInfo")
                                )
                                    .selections(selections = PointBalanceSelections.fields)
                                    .build()
                            )
                        ).build()
                    )
                ).build(),
                CompiledField.Builder(
                    name = "botMessage", type = MessageEdgeType.type
                ).selections(
                    listOf<CompiledSelection>(
                        CompiledField.Builder(
                            name = "node", type = MessageType.type.notNull()
                        ).selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename", type = StringScalar.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "id", type = IDScalar.type.notNull()
                                ).build(),
                                CompiledFragment.Builder(
                                    typeCondition = mGjXap.tKtwk,
                                    possibleTypes = listOf(mGjXap.tKtwk)
                                )
                                    .selections(
                                        selections = MessageSelections.fields
                                    ).build()
                            )
                        ).build()
                    )
                ).build()
            )
        ).build()
    )
}
