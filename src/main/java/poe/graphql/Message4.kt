/*
 * Pairs a message's typename and id with its citations fragment, and toString leaves off the 4
 * suffix.
 */
package poe.graphql

import app.chat.MessageCitationsFragment

data class Message4(
  val typename: String,
  val id: String,
  val messageCitationsFragment: MessageCitationsFragment
) {
  override fun toString(): String =
    "Message(__typename=$typename, id=$id, messageCitationsFragment=$messageCitationsFragment)"
}
