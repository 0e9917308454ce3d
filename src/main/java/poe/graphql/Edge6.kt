/*
 * Pairs an edge id with the Node4 it points to. Equality and hashing include both fields, so edges
 * with equal ids but different nodes are not equal.
 */
package poe.graphql

class Edge6(
    val id: String,
    val node: Node4
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Edge6) return false
if (id != other.id) return false
        if (node != other.node) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + node.hashCode()
        return result
    }

    override fun toString(): String {
        return "Edge(id=$id, node=$node)"
    }
}
