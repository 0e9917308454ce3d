/*
 * Holds a bot's id together with its follower count as one value.
 */
package poe.graphql

data class OnBot(
  val id: String,
  val followerCount: Long,
)
