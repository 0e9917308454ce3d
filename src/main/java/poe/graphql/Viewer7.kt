/*
 * Pairs a viewer's id with an optional PoeUser4, compared by both fields; a null poeUser adds 0 to
 * the hash, and toString labels the object Viewer.
 */
package poe.graphql

class Viewer7(
  val id: String,
  val poeUser: PoeUser4?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is Viewer7) return false

    if (id != other.id) return false

    if (poeUser != other.poeUser) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (poeUser?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "Viewer(id=$id, poeUser=$poeUser)"
}
