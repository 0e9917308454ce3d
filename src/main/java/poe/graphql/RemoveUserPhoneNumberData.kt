/*
 * Mutation result wrapping the removeUserPhoneNumber payload; toString omits the class name and
 * prints under the label Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

public data class RemoveUserPhoneNumberData(
  public val removeUserPhoneNumber: RemoveUserPhoneNumber
) : com.apollographql.apollo3.api.Mutation.Data {
  public override fun toString(): String = "Data(" + "removeUserPhoneNumber=" + removeUserPhoneNumber +
      ")"
}
