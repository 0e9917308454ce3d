/*
 * Holds one edge of a connection: an id string plus a UserBotNode, compared by value, so two edges
 * with the same id and node are equal.
 */
package poe.graphql

class Edge5(
  val id: String,
  val node: UserBotNode,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is Edge5) return false

    if (id != other.id) return false

    if (node != other.node) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + node.hashCode()
    return result
  }

  override fun toString(): String = "Edge(id=$id, node=$node)"
}
