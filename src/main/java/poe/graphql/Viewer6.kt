package poe.graphql

/**
 * Viewer identity. uid is nullable here, so callers must handle a missing uid.
 */
data class Viewer6(
    val id: String,
    val uid: Long?,
) {
    // Reports the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String = "Viewer(id=$id, uid=$uid)"
}
