/*
 * Holds the optional pre-prompt details for an app rating prompt.
 */
package poe.graphql

data class AppRatingPromptInfo(
    val prePromptInfo: PrePromptInfoItem?,
)
