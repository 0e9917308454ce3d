/*
 * Holds a connection id and its edges; toString joins them with a separator constant held in
 * another class.
 */
package poe.graphql

import y5.KRAZ.OHcAk

data class MessagesConnection(
    val id: String,
    val edges: List<IdNodeEdge>,
) {
    override fun toString(): String = "MessagesConnection(id=" + id + OHcAk.PEkcjegIqj + edges + ")"
}
