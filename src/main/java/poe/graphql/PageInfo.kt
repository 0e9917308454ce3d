/*
 * Paging state: endCursor may be null, and hasNextPage says whether more pages follow.
 */
package poe.graphql

data class PageInfo(
        val endCursor: String?,
        val hasNextPage: Boolean
)
