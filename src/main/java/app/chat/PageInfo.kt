/*
 * Pagination state: the cursor to resume from and whether more pages follow.
 */
package app.chat

data class PageInfo(
  val endCursor: String?,
  val hasNextPage: Boolean,
)
