/*
 * Holds viewer state with its typename, id, optional uid and shared fragment fields. toString
 * prints it under the name Viewer.
 */
package poe.graphql

import app.chat.ViewerStateUpdateFragment

data class Viewer2(
    val __typename: String,
    val id: String,
    val uid: Long?,
    val viewerStateUpdateFragment: ViewerStateUpdateFragment,
) {
    override fun toString(): String =
        "Viewer(__typename=${__typename}, id=$id, uid=$uid, viewerStateUpdateFragment=$viewerStateUpdateFragment)"
}
