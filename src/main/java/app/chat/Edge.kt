/*
 * Links an edge id to the Node it points to; both are required.
 */
package app.chat

data class Edge(
    val id: String,
    val node: Node
)
