/*
 * Result of a name change, pairing a status with the updated viewer.
 */
package poe.graphql

import app.graphql.schema.Status3

public data class PoeSetNameResult(
  public val status: Status3,
  public val viewer: ViewerWithPoeUser2,
) {
  override fun toString(): String = "PoeSetName(status=$status, viewer=$viewer)"
}
