package app.chat

import app.chat.ViewerInfoPoeUserFragment as UserProfile

/**
 * Read by TypedIdAdapter.
 */
data class ViewerUser(
    val typename: String,
    val id: String,
    val viewerInfoUserFragment: UserProfile?
)
