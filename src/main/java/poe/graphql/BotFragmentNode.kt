/*
 * Pairs a node's type name and id with its bot fragment.
 */
package poe.graphql

data class BotFragmentNode(val typename: String, val id: String, val botFragment: app.chat.BotFragment) {
    override fun toString(): String = "Node(__typename=$typename, id=$id, botFragment=$botFragment)"
}
