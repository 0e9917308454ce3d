/*
 * Result of regenerating a message: the send outcome and the status message text.
 */
package poe.graphql

import app.graphql.schema.SendOutcome

data class MessageRegenerate(
    val status: SendOutcome,
    val statusMessage: String,
)
