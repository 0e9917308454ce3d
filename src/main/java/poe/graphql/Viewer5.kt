/*
 * Viewer id paired with an announcement that may be null.
 */
package poe.graphql

import app.graphql.schema.AnnouncementType

data class Viewer5(
  val id: String,
  val announcement: AnnouncementType?
)
