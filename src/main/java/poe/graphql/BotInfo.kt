/*
 * Holds a bot's id together with its message point limit as a value: two instances are equal only
 * when both fields match, and the hash folds both fields together with the factor 31.
 */
package poe.graphql

class BotInfo(val id: String, val messagePointLimit: MessagePointLimitWithId) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotInfo) return false
        if (id != other.id) return false
        if (messagePointLimit != other.messagePointLimit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messagePointLimit.hashCode()
        return result
    }

    override fun toString(): String {
        return "Bot(id=$id, messagePointLimit=$messagePointLimit)"
    }
}
