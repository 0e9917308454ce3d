/*
 * Holds a user's ids, whether the viewer follows them, follow counts, followers and followees.
 */
package poe.graphql

data class User(
  val id: String,
  val uid: Long,
  val viewerIsFollowing: Boolean,
  val followerCount: Long,
  val followeeCount: Long,
  val followers: List<Follower2>,
  val followees: List<Followee>,
)
