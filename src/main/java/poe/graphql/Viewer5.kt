package poe.graphql

import app.graphql.schema.AnnouncementType

/**
 * announcement may be null, so readers must handle its absence.
 */
data class Viewer(
  val id: String,
  val announcement: AnnouncementType?
)
