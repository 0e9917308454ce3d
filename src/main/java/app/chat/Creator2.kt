/*
 * Holds a creator's typename, id and fragment; toString prints the label Creator.
 */
package app.chat

data class Creator2(
    val typename: String,
    val id: String,
    val botCreatorFragment: BotCreatorFragment,
) {
    override fun toString(): String =
        "Creator(__typename=$typename, id=$id, botCreatorFragment=$botCreatorFragment)"
}
