/*
 * Holds a viewer's id and primary email, which may be null.
 */
package poe.graphql

data class ViewerPrimaryEmail(
    val id: String,
    val primaryEmail: String?,
) {
    override fun toString(): String = "Viewer(id=$id, primaryEmail=$primaryEmail)"
}
