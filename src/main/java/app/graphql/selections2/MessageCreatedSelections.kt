/*
 * Describes, as an Apollo compiled selection tree, the fields read from a messageCreated result.
 * For the new message, it reads __typename, id and a shared Message fragment. It also reads the
 * chat, with the chat's ids, a shared Chat fragment and the chat's last two messages. At each
 * object level __typename is paired with id. Each fragment lists one possible type, equal to its
 * type condition, so its fields apply to objects whose __typename is that type. The tree is built
 * once and held in a read-only val, so every caller reads the same list instance.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.ChatType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageEdgeType
import app.graphql.schema.MessageType
import app.graphql.schema.MessagesConnectionType
import app.graphql.schema.StringScalar
import app.graphql.selections.BotChatFields
import app.graphql.selections.MessageSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection

/**
 * A Kotlin object is initialized on first access, so the tree below is only assembled when
 * something first reads messageCreatedSelections.
 */
object MessageCreatedSelections {
    @JvmStatic
    val messageCreatedSelections: List<CompiledSelection> = run {
        // MessageSelections.fields here resolves to the imported
        // app.graphql.selections.MessageSelections, not the same-named object in this package,
        // because Kotlin gives explicit imports priority over same-package declarations. That same
        // fragment is applied both to the created message and to each node of messagesConnection.
        // The last = 2 argument asks for the final two edges. As a literal argument it becomes
        // part of that field's key in Apollo's normalized cache, so a request with a different
        // count is stored under a separate key.
        listOf(
            CompiledField
                .Builder(
                    name = "messageCreated",
                    type = TypeWrappers.nonNull(MessageType.type)
                )
                .selections(listOf(
                    CompiledField
                        .Builder(
                            name = "__typename",
                            type = TypeWrappers.nonNull(StringScalar.type)
                        )
                        .build(),
                    CompiledField
                        .Builder(
                            name = "id",
                            type = TypeWrappers.nonNull(IDScalar.type)
                        )
                        .build(),
                    CompiledFragment
                        .Builder(
                            typeCondition = "Message",
                            possibleTypes = listOf("Message")
                        )
                        .selections(MessageSelections.fields)
                        .build(),
                    CompiledField
                        .Builder(
                            name = "chat",
                            type = TypeWrappers.nonNull(ChatType.type)
                        )
                        .selections(listOf(
                            CompiledField.Builder(
                                name = "__typename",
                                type = TypeWrappers.nonNull(StringScalar.type)
                            ).build(),
                            CompiledField.Builder(
                                name = "id",
                                type = TypeWrappers.nonNull(IDScalar.type)
                            ).build(),
                            CompiledField.Builder(
                                name = "chatId",
                                type = TypeWrappers.nonNull(BigIntScalarType.type)
                            ).build(),
                            CompiledFragment.Builder(
                                typeCondition = "Chat",
                                possibleTypes = listOf("Chat")
                            ).selections(BotChatFields.selections).build(),
                            CompiledField.Builder(
                                name = "messagesConnection",
                                type = TypeWrappers.nonNull(MessagesConnectionType.type)
                            ).arguments(listOf(
                                CompiledArgument.Builder(
                                    name = "last",
                                    value = 2
                                ).build()
                            )).selections(listOf(
                                CompiledField.Builder(
                                    name = "id",
                                    type = TypeWrappers.nonNull(IDScalar.type)
                                ).build(),
                                CompiledField.Builder(
                                    name = "edges",
                                    type = CompiledListType(
                                        TypeWrappers.nonNull(MessageEdgeType.type)
                                    )
                                ).selections(listOf(
                                    CompiledField.Builder(
                                        name = "id",
                                        type = TypeWrappers.nonNull(IDScalar.type)
                                    ).build(),
                                    CompiledField.Builder(
                                        name = "node",
                                        type = TypeWrappers.nonNull(MessageType.type)
                                    ).selections(listOf(
                                        CompiledField.Builder(
                                            name = "__typename",
                                            type = TypeWrappers.nonNull(StringScalar.type)
                                        ).build(),
                                        CompiledField.Builder(
                                            name = "id",
                                            type = TypeWrappers.nonNull(IDScalar.type)
                                        ).build(),
                                        CompiledFragment.Builder(
                                            typeCondition = "Message",
                                            possibleTypes = listOf("Message")
                                        ).selections(MessageSelections.fields).build()
                                    )).build()
                                )).build()
                            )).build()
                        ))
                        .build()
                ))
                .build()
        )
    }
}
