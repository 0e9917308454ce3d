package poe.graphql

/**
 * Holds only the viewer, as Viewer10; it has no toString override.
 */
data class Logout(
    val viewer: Viewer10,
)
