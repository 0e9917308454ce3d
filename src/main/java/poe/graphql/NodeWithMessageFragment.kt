/*
 * Wraps a node's type name and id with its full message fragment.
 */
package poe.graphql

import app.chat.MessageFragment

public data class NodeWithMessageFragment(
  public val __typename: String,
  public val id: String,
  public val messageFragment: MessageFragment
) {
  /**
   * Shares the Node label with the other node wrappers.
   */
  public override fun toString(): String = "Node(" + "__typename=" + __typename + ", " + "id=" + id +
      ", " + "messageFragment=" + messageFragment + ")"
}
