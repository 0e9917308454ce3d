/*
 * Query result holding the user found by handle, or null when that field is null.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

public data class UserWithHandleData3(
  public val userWithHandle: UserWithHandle3?
) : Query.Data {
  public override fun toString(): String = "Data(" + "userWithHandle=" + userWithHandle + ")"
}
