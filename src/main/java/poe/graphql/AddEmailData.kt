/*
 * Wraps the addEmail mutation result as Apollo mutation data, printed as Data(...).
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class AddEmailData(
    val addEmail: AddEmail,
) : Mutation.Data {
    override fun toString(): String = "Data(addEmail=$addEmail)"
}
