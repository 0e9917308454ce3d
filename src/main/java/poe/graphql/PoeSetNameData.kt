/*
 * Wraps the poeSetName mutation result as Apollo mutation data, printed as Data(...).
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class PoeSetNameData(
    val poeSetName: PoeSetNameResult,
) : Mutation.Data {
    override fun toString(): String = "Data(poeSetName=$poeSetName)"
}
