/*
 * Holds one page of created bots, made of an id, its edges and paging info, and compares them by
 * value. Edge2 and PageInfo are imported under local aliases, so CreatedBotEdge and
 * CardContentType here are those types.
 */
package app.chat

import app.chat.Edge2 as CreatedBotEdge
import app.chat.PageInfo as CardContentType

class CreatedBotsConnection(
  val id: String,
  val edges: List<CreatedBotEdge>,
  val pageInfo: CardContentType,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatedBotsConnection) return false
    if (id != other.id) return false
    if (edges != other.edges) return false
    if (pageInfo != other.pageInfo) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the three field hashes in declaration order with multiplier 31, the same fields equals
    // compares.
    var result = id.hashCode()
    result = 31 * result + edges.hashCode()
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  override fun toString(): String = "CreatedBotsConnection(id=$id, edges=$edges, pageInfo=$pageInfo)"
}
