/*
 * Wraps a BotMessagePointLimitFragment together with its type name and id.
 */
package app.chat

data class MessagePointLimit3(
    val `__typename`: String,
    val id: String,
    val botMessagePointLimitFragment: BotMessagePointLimitFragment
) {
    /**
     * Replaces the data class default, so the output reads MessagePointLimit(...) rather than
     * MessagePointLimit3(...), with the same three fields.
     */
    override fun toString(): String =
        "MessagePointLimit(__typename=$__typename, id=$id, botMessagePointLimitFragment=$botMessagePointLimitFragment)"
}
