/*
 * Holds the page flags and edges of a message connection; toString labels it MessagesConnection.
 */
package poe.graphql

data class MessagesConnection3(val pageInfo: PageInfoFlags, val edges: List<NodeOnlyEdge>) {
    override fun toString(): String = "MessagesConnection(pageInfo=$pageInfo, edges=$edges)"
}
