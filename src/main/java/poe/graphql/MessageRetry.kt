/*
 * Holds the result status and status message from retrying a message.
 */
package poe.graphql

import app.graphql.schema.ResultStatus

data class MessageRetry(
  val status: ResultStatus,
  val statusMessage: String,
)
