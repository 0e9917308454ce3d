/*
 * Holds the result of creating a command message: its status and status text, plus an optional
 * chat and an optional message.
 */
package poe.graphql

import app.graphql.schema.MessageStatus

data class CommandMessageEdgeCreate(
    val status: MessageStatus,
    val statusMessage: String,
    val chat: Chat5?,
    val message: MessageEdge?,
)
