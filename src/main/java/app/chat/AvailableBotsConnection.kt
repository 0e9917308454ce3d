/*
 * Pairs a connection id with its list of edges, compared by value.
 */
package app.chat

data class AvailableBotsConnection(val id: String, val edges: List<Edge>)
