package poe.graphql

/**
 * Pairs a viewer id with optional message-point info. A missing messagePointInfo adds 0 to the
 * hash, so Viewer12("a", null) hashes to 31 * "a".hashCode().
 */
class Viewer12(
    val id: String,
    val messagePointInfo: MessagePointInfo4?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Viewer12) return false
if (id != other.id) return false
        if (messagePointInfo != other.messagePointInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (messagePointInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Viewer(id=$id, messagePointInfo=$messagePointInfo)"
    }
}
