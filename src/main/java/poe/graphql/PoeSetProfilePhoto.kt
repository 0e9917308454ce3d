/*
 * Pairs a SetProfilePhotoStatus result with the viewer object returned alongside it.
 */
package poe.graphql

import app.graphql.schema.SetProfilePhotoStatus

data class PoeSetProfilePhoto(
  val status: SetProfilePhotoStatus,
  val viewer: Viewer4,
)
