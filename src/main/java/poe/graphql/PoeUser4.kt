package poe.graphql

/**
 * Followees are untyped: elements are Any? and may be null.
 */
data class PoeUser4(
    val id: String,
    val uid: Long,
    val followeeCount: Long,
    val followees: List<Followee>,
) {
    // Reports the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String =
        "PoeUser(id=$id, uid=$uid, followeeCount=$followeeCount, followees=$followees)"
}
