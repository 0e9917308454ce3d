package app.mapper

/**
 * A user's profile: counts, the viewer's relation to the user, the bots the user created and the
 * user's names. Counts the source does not carry are null.
 */
data class BotMessage(
    val uid: Long,
    val followerCount: Long,
    val followeeCount: Long,
    val postCount: Long?,
    val createdBotCount: Long?,
    val followeeBotCount: Long?,
    val viewerIsFollowedBy: Boolean,
    val viewerIsUser: Boolean?,
    val viewerIsFollowing: Boolean,
    val createdBots: List<Attachment>,
    val handle: String?,
    val isPoeOnlyUser: Boolean,
    val fullName: String?,
    val profilePhotoUrl: String?,
    val bio: String?,
)
