/*
 * Holds the viewer's id and nullable uid; toString ends with a shared constant.
 */
package poe.graphql

import com.oblelia.ui.components.buttons.constants.OzsyMlBKGnr

data class Viewer10(
    val id: String,
    val uid: Long?,
) {
    override fun toString(): String = "Viewer(id=" + id + ", uid=" + uid + OzsyMlBKGnr.zzOFbBb
}
