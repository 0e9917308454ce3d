/*
 * Viewer snapshot holding its id and the list of confirmed email addresses.
 */
package poe.graphql

public data class Viewer9(
  public val id: String,
  /**
   * The confirmed emails.
   */
  public val confirmedEmails: List<String>,
) {
  override fun toString(): String = "Viewer(id=$id, confirmedEmails=$confirmedEmails)"
}
