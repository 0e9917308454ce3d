/*
 * Holds the viewer's app rating prompt data as a plain value.
 */
package poe.graphql

data class SetAppRatingPrePromptState(
  val viewer: ViewerAppRatingPrompt
)
