/*
 * Value holding only a message id.
 */
package app.chat

data class Message(
    val id: String
)
