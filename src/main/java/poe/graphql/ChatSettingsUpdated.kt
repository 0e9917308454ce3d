package poe.graphql

class ChatSettingsUpdated(val id: String, val isContextOptimizationOn: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatSettingsUpdated) return false
        if (id != other.id) return false
        if (isContextOptimizationOn != other.isContextOptimizationOn) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The Boolean adds 1 or 0. With hash(id) = 10, true gives 311 and false gives 310.
        result = 31 * result + (if (isContextOptimizationOn) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChatSettingsUpdated(id=$id, isContextOptimizationOn=$isContextOptimizationOn)"
    }
}
