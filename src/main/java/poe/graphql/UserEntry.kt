/*
 * Holds a user entry id and an optional user; toString begins with a prefix constant held in
 * another class.
 */
package poe.graphql

import app.constants4.NCnlToniacxAJJ

data class UserEntry(
    val id: String,
    val poeUser: PoeUser2?,
) {
    override fun toString(): String =
        StringBuilder(NCnlToniacxAJJ.EWO).append(id).append(", poeUser=").append(poeUser).append(")").toString()
}
