/*
 * User id paired with its createdBotsConnection; data class equality covers both.
 */
package poe.graphql

data class OnPoeUser(
  val id: String,
  val createdBotsConnection: CreatedBotsConnection
)
