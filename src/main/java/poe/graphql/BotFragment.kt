/*
 * Carries a bot's id, display name, follow state, follower count and hide flag, together with its
 * nested UserBotFragment.
 */
package poe.graphql

import app.chat.UserBotFragment

data class BotFragment(
    val __typename: String,
    val id: String,
    val displayName: String,
    val viewerIsFollower: Boolean,
    val followerCount: Long,
    val shouldHide: Boolean,
    val userBotFragment: UserBotFragment
) {
    /**
     * Prints under the label Bot instead of the class name and lists all seven fields, including
     * the nested fragment.
     */
    override fun toString(): String {
        return "Bot(__typename=${__typename}, id=$id, displayName=$displayName, viewerIsFollower=$viewerIsFollower" +
            ", followerCount=$followerCount, shouldHide=$shouldHide, userBotFragment=$userBotFragment)"
    }
}
