/*
 * Holds the id and edge list of an available-bots connection.
 */
package poe.graphql

data class AvailableBotsConnection(
    val id: String,
    val edges: List<BotEdge>,
)
