/*
 * Pairs a chat break's id with its node as one immutable value.
 */
package poe.graphql

data class ChatBreak(
  val id: String,
  val node: Node1,
)
