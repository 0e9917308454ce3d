/*
 * Carries the viewer status and the viewer with its user, as set by a handle change.
 */
package poe.graphql

import app.graphql.schema.ViewerStatus

data class PoeSetHandle(
  val status: ViewerStatus,
  val viewer: ViewerWithPoeUser,
)
