package app.graphql

/**
 * Read by ProfileAdapter.
 */
data class User5(
    val id: String,
    val bio: String?
)
