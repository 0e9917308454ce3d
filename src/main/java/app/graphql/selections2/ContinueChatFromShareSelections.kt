/*
 * Declares the selection tree for a root field that takes a share code and returns a status, a
 * status message and an optional chat. The chat carries its two identifiers and its default bot's
 * id and display name. The shareCode argument is read from an operation variable of the same name.
 */
package app.graphql.selections2

import app.graphql.schema.BigIntScalarType
import app.graphql.schema.BotType
import app.graphql.schema.ChatEventStatus
import app.graphql.schema.ChatType
import app.graphql.schema.ContinueChatFromPoeShareType
import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Holds a single list built when the object is first used; no shared fragments are involved, so
 * every field read from this response is listed here.
 */
object ContinueChatFromShareSelections {

    /**
     * chat is nullable, so the payload can arrive without it. When a chat is present, its id,
     * chatId and defaultBotObject are all required, and so are the bot's id and displayName.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "continueChatFromPoeShare", type = ContinueChatFromPoeShareType.type.notNull()
        ).selections(
            listOf(
                CompiledField.Builder(name = "status", type = ChatEventStatus.type.notNull())
                    .build(),
                CompiledField.Builder(name = "statusMessage", type = StringScalar.type.notNull())
                    .build(),
                CompiledField.Builder(name = "chat", type = ChatType.type).selections(
                    selections = listOf(
                        CompiledField.Builder(name = "id", type = IDScalar.type.notNull()).build(),
                        CompiledField.Builder(name = "chatId", type = BigIntScalarType.type.notNull())
                            .build(),
                        CompiledField.Builder(
                            name = "defaultBotObject", type = BotType.type.notNull()
                        ).selections(
                            selections = listOf(
                                CompiledField.Builder(
                                    name = "id",
                                    type = IDScalar.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "displayName",
                                    type = StringScalar.type.notNull()
                                ).build()
                            )
                        ).build()
                    )
                ).build()
            )
        ).arguments(
            listOf(CompiledArgument(name = "shareCode", value = CompiledVariable("shareCode")))
        ).build()
    )
}
