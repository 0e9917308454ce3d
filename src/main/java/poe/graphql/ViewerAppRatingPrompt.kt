/*
 * Holds a viewer id and its app rating prompt info, which is null when absent.
 */
package poe.graphql

data class ViewerAppRatingPrompt(
  val id: String,
  val appRatingPromptInfo: AppRatingPromptInfo?,
) {
  override fun toString(): String = "Viewer(id=$id, appRatingPromptInfo=$appRatingPromptInfo)"
}
