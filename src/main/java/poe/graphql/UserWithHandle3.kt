/*
 * Pairs a user's typename and id with its user fragment.
 */
package poe.graphql

import app.chat.PoeUserFragment

data class UserWithHandle3(
  val typename: String,
  val userId: String,
  val poeUserFragment: PoeUserFragment
) {
  /**
   * userId is printed under the label id.
   */
  override fun toString(): String =
    "UserWithHandle(__typename=$typename, id=$userId, poeUserFragment=$poeUserFragment)"
}
