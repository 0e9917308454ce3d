package poe.graphql

data class Viewer8(
    val uid: Long?,
    val id: String,
) {
    // Hashes id before uid, unlike the constructor order.
    override fun hashCode(): Int = id.hashCode() * 31 + (uid?.hashCode() ?: 0)

    /**
     * toString lists id before uid, like hashCode, not the constructor order.
     */
    override fun toString(): String = "Viewer(id=$id, uid=$uid)"
}
