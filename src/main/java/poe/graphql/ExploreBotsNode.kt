/*
 * A bot node from an explore list, with its type name, id and a fragment that may be null.
 */
package poe.graphql

import app.chat.ExploreBotsFragment
import g6.UPL.OwWCRMoc

data class ExploreBotsNode(
    val __typename: String,
    val id: String,
    val exploreBotsFragment: ExploreBotsFragment?,
) {
    /**
     * A null fragment prints as "null"; the text starts with an OwWCRMoc constant.
     */
    override fun toString(): String =
        OwWCRMoc.WhXDVrNhqr + __typename + ", id=" + id + ", exploreBotsFragment=" + exploreBotsFragment + ")"
}
