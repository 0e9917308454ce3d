/*
 * Holds a bot's id, display name, follower count and two flags (whether the viewer follows it and
 * whether it should be hidden), compared by value over all five fields.
 */
package poe.graphql

class BotInfo2(
    val id: String,
    val displayName: String,
    val viewerIsFollower: Boolean,
    val followerCount: Long,
    val shouldHide: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotInfo2) return false
if (id != other.id) return false
        if (displayName != other.displayName) return false
        if (viewerIsFollower != other.viewerIsFollower) return false
        if (followerCount != other.followerCount) return false
        if (shouldHide != other.shouldHide) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        // Booleans hash as 1 or 0, and two more fields are folded in after this one, so two bots
        // that differ only in viewerIsFollower end up with hashes 31 * 31 = 961 apart.
        result = 31 * result + (if (viewerIsFollower) 1 else 0)
        // Long.hashCode folds the 64-bit count into an Int, so counts beyond the Int range still
        // hash without error.
        result = 31 * result + followerCount.hashCode()
        result = 31 * result + (if (shouldHide) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Bot(id=$id, displayName=$displayName, viewerIsFollower=$viewerIsFollower, followerCount=$followerCount, shouldHide=$shouldHide)"
    }
}
