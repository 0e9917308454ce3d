package app.chat

/**
 * Read by PageInfoAdapter2.
 */
data class SearchTableBoolean(
    val hasNextPage: Boolean
)
