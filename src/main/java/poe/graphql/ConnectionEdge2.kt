/*
 * Wraps one ExploreBotsNode2 as a connection edge. Equality, hash and text form all come from that
 * node alone.
 */
package poe.graphql

class ConnectionEdge2(val node: ExploreBotsNode2) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConnectionEdge2) return false
      if (node != other.node) return false
      return true
   }

   override fun hashCode(): Int {
      return node.hashCode()
   }

   override fun toString(): String {
      return "Edge(node=$node)"
   }
}
