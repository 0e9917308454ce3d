/*
 * Value pairing a creator's typename and id with its creator fragment.
 */
package app.chat

data class Creator(
    val typename: String,
    val id: String,
    val botCreatorFragment: BotCreatorFragment
)
