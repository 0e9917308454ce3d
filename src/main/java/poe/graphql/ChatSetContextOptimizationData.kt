/*
 * Holds a mutation response's chatSetContextOptimization field; toString labels it Data instead of
 * the class name.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class ChatSetContextOptimizationData(
        val chatSetContextOptimization: ChatSetContextOptimization
) : Mutation.Data {
    override fun toString(): String {
        return "Data(chatSetContextOptimization=$chatSetContextOptimization)"
    }
}
