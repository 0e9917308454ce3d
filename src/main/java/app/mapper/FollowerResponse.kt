package app.mapper

/**
 * A user in a followers list; one without a handle is left out of the list shown.
 */
data class FollowerResponse(
    val uid: Long,
    val handle: String?,
    val fullName: String?,
    val profilePhotoUrl: String?,
    val viewerIsFollowing: Boolean,
)
