/*
 * Mutation response root for poeSetDefaultBot; toString prints Data rather than the class name.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class PoeSetDefaultBotData(
  val poeSetDefaultBot: PoeSetDefaultBot
) : Mutation.Data {
  override fun toString(): String = "Data(poeSetDefaultBot=$poeSetDefaultBot)"
}
