/*
 * Holds a polymorphic node with its typename, a nullable id and nullable bot data.
 */
package poe.graphql

data class Node(
    val __typename: String,
    val id: String?,
    val onBot: ChatMemberBotData?,
)
