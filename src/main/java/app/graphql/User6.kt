package app.graphql

/**
 * Read by UserAdapter2.
 */
data class User6(
    val uid: Long,
    val id: String,
    val handle: String?
)
