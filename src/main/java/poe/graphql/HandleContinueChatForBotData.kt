/*
 * Wraps the handleContinueChatForBot mutation result as Apollo mutation data; toString prints it
 * under the name Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class HandleContinueChatForBotData(
    val handleContinueChatForBot: HandleContinueChatForBot,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(handleContinueChatForBot=$handleContinueChatForBot)"
}
