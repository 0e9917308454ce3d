/*
 * Holds the viewer's id and its PoeUser6 record, which may be null.
 */
package poe.graphql

import app.graphql.User6 as PoeUser6

data class ViewerWithPoeUser(
    val id: String,
    val poeUser: PoeUser6?,
) {
    override fun toString(): String = "Viewer(id=$id, poeUser=$poeUser)"
}
