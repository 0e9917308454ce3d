package poe.graphql

/**
 * toString drops the numeric suffix.
 */
data class UserWithHandle2(
    val id: String,
    val followers: List<Follower>,
) {
    override fun toString(): String = "UserWithHandle(id=$id, followers=$followers)"
}
