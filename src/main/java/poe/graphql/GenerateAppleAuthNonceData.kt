/*
 * Wraps the generateAppleAuthNonce field as the data of a mutation response.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class GenerateAppleAuthNonceData(
    val generateAppleAuthNonce: GenerateAppleAuthNonce,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString() = "Data(generateAppleAuthNonce=$generateAppleAuthNonce)"
}
