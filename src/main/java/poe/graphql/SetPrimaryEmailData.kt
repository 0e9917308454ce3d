/*
 * Apollo mutation data wrapping the setPrimaryEmail result, and toString labels it Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class SetPrimaryEmailData(
    val setPrimaryEmail: SetPrimaryEmailData2
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String {
        return "Data(setPrimaryEmail=$setPrimaryEmail)"
    }
}
