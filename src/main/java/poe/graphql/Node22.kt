/*
 * Wraps a node's type name and id with its message fragment.
 */
package poe.graphql

import app.chat.MessageFragment

public data class Node22(
  public val __typename: String,
  public val id: String,
  public val messageFragment: MessageFragment
) {
  /**
   * Prints as Node2, not Node22.
   */
  public override fun toString(): String = "Node2(" + "__typename=" + __typename + ", " + "id=" +
      id + ", " + "messageFragment=" + messageFragment + ")"
}
