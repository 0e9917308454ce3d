/*
 * Wraps a list of edge id strings; the list may be empty.
 */
package poe.graphql

data class MessagesDelete(
        val edgeIds: List<String>
)
