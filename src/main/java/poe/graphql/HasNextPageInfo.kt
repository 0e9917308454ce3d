package poe.graphql

/**
 * Read by HasNextPageAdapter.
 */
data class HasNextPageInfo(
    val hasNextPage: Boolean
)
