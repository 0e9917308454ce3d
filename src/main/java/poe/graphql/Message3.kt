/*
 * Wraps a message's GraphQL type name and id with its full message fragment.
 */
package poe.graphql

import app.chat.MessageFragment

public data class Message3(
  public val __typename: String,
  public val id: String,
  public val messageFragment: MessageFragment
) {
  /**
   * Prints as Message, not Message3.
   */
  public override fun toString(): String = "Message(" + "__typename=" + __typename + ", " + "id=" +
      id + ", " + "messageFragment=" + messageFragment + ")"
}
