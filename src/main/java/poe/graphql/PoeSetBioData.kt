/*
 * Mutation response root for poeSetBio; toString ends with another class's constant.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation
import okio.internal.AYm.hyFTCxHCXk

data class PoeSetBioData(
  val poeSetBio: PoeSetBio
) : Mutation.Data {
  override fun toString(): String = "Data(poeSetBio=" + poeSetBio + hyFTCxHCXk.xVHKhJDJLy
}
