/*
 * Holds a user's numeric uid, string id and optional handle, compared by all three.
 */
package poe.graphql

class PoeUser6(
  val uid: Long,
  val id: String,
  val handle: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PoeUser6) return false

    if (id != other.id) return false

    if (uid != other.uid) return false

    if (handle != other.handle) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + uid.hashCode()
    // A null handle contributes 0 to the hash, which matches equals, where two null handles count
    // as equal.
    result = 31 * result + (handle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "PoeUser(id=$id, uid=$uid, handle=$handle)"
}
