/*
 * Carries the status of setting a chat title, plus the chat summary, which may be null.
 */
package poe.graphql

import app.graphql.schema.Status2

data class ChatSetTitle(
  val chat: ChatSummary?,
  val status: Status2,
)
