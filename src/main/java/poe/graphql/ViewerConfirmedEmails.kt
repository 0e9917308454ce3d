/*
 * Holds a viewer's id and confirmed email list, printed as Viewer(...).
 */
package poe.graphql

data class ViewerConfirmedEmails(
    val id: String,
    val confirmedEmails: List<String>,
) {
    override fun toString(): String = "Viewer(id=$id, confirmedEmails=$confirmedEmails)"
}
