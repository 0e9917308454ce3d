/*
 * Keeps a bot's id and display name, compared and hashed over both fields; toString labels the
 * object Bot instead of using the class name.
 */
package poe.graphql

class BotSummary2(
    val id: String,
    val displayName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotSummary2) return false
if (id != other.id) return false
        if (displayName != other.displayName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "Bot(id=$id, displayName=$displayName)"
    }
}
