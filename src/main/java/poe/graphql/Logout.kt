package poe.graphql

/**
 * Holds only the viewer, as Viewer6; it has no toString override.
 */
data class Logout(
    val viewer: Viewer6,
)
