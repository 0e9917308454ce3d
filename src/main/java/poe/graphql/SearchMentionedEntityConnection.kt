/*
 * Holds one page of mentioned-entity search results, and its edges list may contain null entries.
 */
package poe.graphql

import app.chat.PageInfoFragment

data class SearchMentionedEntityConnection(
  val typename: String,
  val connectionId: String,
  val edges: List<Edge3?>,
  val pageInfoFragment: PageInfoFragment
) {
  /**
   * connectionId is printed under the label id.
   */
  override fun toString(): String =
    "SearchMentionedEntityConnection(__typename=$typename, id=$connectionId, edges=$edges, pageInfoFragment=$pageInfoFragment)"
}
