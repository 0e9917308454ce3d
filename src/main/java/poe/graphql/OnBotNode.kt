/*
 * Node holding a type name and an optional mentioned-bot value.
 */
package poe.graphql

data class OnBotNode(val typename: String, val onBot: MentionedBot?) {
    override fun toString(): String = "Node(__typename=$typename, onBot=$onBot)"
}
