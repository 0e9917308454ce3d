/*
 * Mutation result wrapping the updatePrimaryPhoneNumber payload, printed under the generic Data
 * label.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

public data class UpdatePrimaryPhoneNumberData(
  public val updatePrimaryPhoneNumber: UpdatePrimaryPhoneNumber
) : Mutation.Data {
  public override fun toString(): String = "Data(" + "updatePrimaryPhoneNumber=" +
      updatePrimaryPhoneNumber + ")"
}
