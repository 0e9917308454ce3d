package app.chat

import app.graphql.schema.CommandType

/**
 * The command object of a message: its command type, read by CommandTypeAdapter.
 */
data class CommandTypeHolder(
    val commandType: CommandType,
)
