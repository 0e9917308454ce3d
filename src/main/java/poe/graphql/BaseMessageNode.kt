/*
 * Pairs a node's GraphQL type name and id with its base message fragment.
 */
package poe.graphql

import app.chat.BaseMessageFragment

public data class BaseMessageNode(
  public val __typename: String,
  public val id: String,
  public val baseMessageFragment: BaseMessageFragment
) {
  /**
   * Prints under the label Node, not the class name.
   */
  public override fun toString(): String = "Node(" + "__typename=" + __typename + ", " + "id=" + id +
      ", " + "baseMessageFragment=" + baseMessageFragment + ")"
}
