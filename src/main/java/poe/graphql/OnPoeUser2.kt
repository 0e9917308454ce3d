/*
 * Carries a user's id and follower count as a value type: equality and hash use both fields, and
 * toString prints the name OnPoeUser without the suffix.
 */
package poe.graphql

class OnPoeUser2(
  val id: String,
  val followerCount: Long,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is OnPoeUser2) return false

    if (id != other.id) return false

    if (followerCount != other.followerCount) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + followerCount.hashCode()
    return result
  }

  override fun toString(): String = "OnPoeUser(id=$id, followerCount=$followerCount)"
}
