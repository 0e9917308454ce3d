/*
 * Holds a node from a response by type name and id. It also carries user and bot parts and two
 * fragments, and each of these may be null.
 */
package poe.graphql

import app.chat.ExploreBotsFragment
import app.chat.PoeUserFragment

data class NodeData(
    val __typename: String,
    val id: String,
    val onPoeUser: OnPoeUser2?,
    val onBot: OnBot?,
    val poeUserFragment: PoeUserFragment?,
    val exploreBotsFragment: ExploreBotsFragment?,
) {
    override fun toString() =
        "Node(__typename=${__typename}, id=$id, onPoeUser=$onPoeUser, onBot=$onBot, poeUserFragment=$poeUserFragment, exploreBotsFragment=$exploreBotsFragment)"
}
