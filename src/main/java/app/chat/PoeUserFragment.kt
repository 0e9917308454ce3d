/*
 * Immutable fragment data for a user profile: identity and optional text fields, follower,
 * followee, post and bot counts as Long, flags for how the viewer relates to the user, and a
 * nested CreatedBotsConnection.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

data class PoeUserFragment(
    val id: String,
    val __typename: String,
    val uid: Long,
    val bio: String?,
    val handle: String?,
    val fullName: String?,
    val followerCount: Long,
    val followeeCount: Long,
    val profilePhotoUrl: String?,
    val viewerIsUser: Boolean,
    val viewerIsFollowing: Boolean,
    val viewerIsFollowedBy: Boolean,
    val isPoeOnlyUser: Boolean,
    val postCount: Long,
    val createdBotCount: Long,
    val followeeBotCount: Long,
    val createdBotsConnection: CreatedBotsConnection
) : Fragment.Data
