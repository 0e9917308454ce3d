package poe.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Implementing Operation.Data lets this serve as the parsed result type of an operation.
 */
data class AccountDeleteData(
    val accountDelete: AccountDelete,
) : com.apollographql.apollo3.api.Mutation.Data {
    // printed under the operation's "Data" label
    override fun toString(): String = "Data(accountDelete=" + accountDelete + ")"
}
