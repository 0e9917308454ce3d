package poe.graphql

/**
 * Read by HasPreviousPageAdapter: whether older messages come before a chat page.
 */
data class PageInfoFlags(
    val hasPreviousPage: Boolean
)
