/*
 * Carries a chat's id and its new title, which may be null.
 */
package poe.graphql

public data class ChatTitleUpdated(
  public val id: String,
  public val title: String?
) {
  public override fun toString(): String = "ChatTitleUpdated(" + "id=" + id + ", " + "title=" +
      title + ")"
}
