/*
 * Holds the result of a mutation that sets the app rating pre-prompt state; toString prints it
 * under the generic name Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class AppRatingPromptData(
    val setAppRatingPrePromptState: SetAppRatingPrePromptState,
) : Mutation.Data {
    override fun toString(): String = "Data(setAppRatingPrePromptState=$setAppRatingPrePromptState)"
}
