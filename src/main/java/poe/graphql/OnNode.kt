/*
 * Holds the id and typename an entity exposes as a node.
 */
package poe.graphql

data class OnNode(
    val id: String,
    val typename: String,
) {
    override fun toString(): String = "OnNode(id=$id, __typename=$typename)"
}
