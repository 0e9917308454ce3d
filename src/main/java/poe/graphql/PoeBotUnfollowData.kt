/*
 * Mutation response data holding the poeBotUnfollow result.
 */
package poe.graphql

data class PoeBotUnfollowData(
  val poeBotUnfollow: PoeBotUnfollow
) : com.apollographql.apollo3.api.Mutation.Data {
  override fun toString(): String = "Data(poeBotUnfollow=$poeBotUnfollow)"
}
