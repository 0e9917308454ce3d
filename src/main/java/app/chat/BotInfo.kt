/*
 * Bot identity value whose equality, hash and text form all cover the same four properties.
 */
package app.chat

class BotInfo(botId: Long, id: String, displayName: String, handle: String) {
    val id: String = id
    val botId: Long = botId
    val displayName: String = displayName
    val handle: String = handle

    /**
     * Two instances are equal only when id, botId, displayName and handle all match; the reference
     * check runs first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BotInfo) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (botId != other.botId) {
            return false
        }
        if (displayName != other.displayName) {
            return false
        }
        if (handle != other.handle) {
            return false
        }
        return true
    }

    /**
     * Folds the same four fields as equals, in the order id, botId, displayName, handle,
     * multiplying by 31 at each step, so bots that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + botId.hashCode()
        result = result * 31 + displayName.hashCode()
        result = result * 31 + handle.hashCode()
        return result
    }

    override fun toString(): String =
        "Bot(id=$id, botId=$botId, displayName=$displayName, handle=$handle)"
}
