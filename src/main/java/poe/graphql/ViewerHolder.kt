package poe.graphql


/**
 * Read by ChatDataAdapter2.
 */
data class ViewerHolder(
    val viewer: Chat4?
)
