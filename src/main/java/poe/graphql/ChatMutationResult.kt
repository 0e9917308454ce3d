/*
 * Holds a chat mutation's status, message and optional chat; toString takes its opening text from
 * another class's constant.
 */
package poe.graphql

import app.graphql.schema.ChatEventStatus
import q0.Xyi.rnJEUHpNcSdW

data class ChatMutationResult(
  val status: ChatEventStatus,
  val statusMessage: String,
  val chat: Chat?
) {
  override fun toString(): String =
    StringBuilder(rnJEUHpNcSdW.SrFWX).append(status).append(", statusMessage=").append(statusMessage)
      .append(", chat=").append(chat).append(")").toString()
}
