/*
 * Apollo mutation data that holds the dismissAnnouncement payload, and toString prints it as
 * Data(...) instead of the class name.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class DismissAnnouncementData(
    val dismissAnnouncement: DismissAnnouncementViewer,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(dismissAnnouncement=$dismissAnnouncement)"
}
