/*
 * Wraps the returned viewer, and toString labels it DismissAnnouncement.
 */
package poe.graphql

data class DismissAnnouncementViewer(
    val viewer: Viewer5,
) {
    override fun toString(): String = "DismissAnnouncement(viewer=$viewer)"
}
