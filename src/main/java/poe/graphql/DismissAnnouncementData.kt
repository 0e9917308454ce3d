package poe.graphql

import com.apollographql.apollo3.api.k0_2

/**
 * Response data; toString prints the label "Data" rather than this class name.
 */
data class DismissAnnouncementData(
    val dismissAnnouncement: DismissAnnouncementViewer,
) : k0_2 {
    override fun toString(): String = "Data(dismissAnnouncement=$dismissAnnouncement)"
}
