/*
 * Query result holding the viewer's profile, which cannot be null.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

public data class ViewerData2(
  public val viewer: ViewerProfile
) : Query.Data {
  public override fun toString(): String = "Data(" + "viewer=" + viewer + ")"
}
