/*
 * Follower entry carrying typename, id and its AuthorInfo fragment data.
 */
package poe.graphql

import app.chat.AuthorInfo

data class Follower2(
  val __typename: String,
  val id: String,
  val followerFragment: AuthorInfo
)
