/*
 * Holds one page of a bot connection, with its edges and its paging fragment.
 */
package poe.graphql

import app.chat.PageInfoFragment

data class AvailableBotsConnection2(
  val typename: String,
  val id: String,
  val edges: List<ConnectionEdge>,
  val pageInfoFragment: PageInfoFragment
) {
  /**
   * The label leaves off the 2 suffix.
   */
  override fun toString(): String =
    "AvailableBotsConnection(__typename=$typename, id=$id, edges=$edges, pageInfoFragment=$pageInfoFragment)"
}
