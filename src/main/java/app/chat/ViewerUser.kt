package app.chat

/**
 * Read by TypedIdAdapter.
 */
data class ViewerUser(
    val typename: String,
    val id: String,
    val viewerInfoUserFragment: UserProfile?
)
