/*
 * Holds the poeUserSetFollow result as mutation data.
 */
package poe.graphql

data class PoeUserSetFollowData(
  val poeUserSetFollow: PoeUserSetFollow,
) : com.apollographql.apollo3.api.Mutation.Data {
  override fun toString(): String = "Data(poeUserSetFollow=$poeUserSetFollow)"
}
