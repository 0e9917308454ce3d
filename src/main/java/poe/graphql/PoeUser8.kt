/*
 * User record whose handle may be null, and toString leaves off the 8 suffix.
 */
package poe.graphql

data class PoeUser8(
  val id: String,
  val handle: String?,
  val followeeBotCount: Long
) {
  override fun toString(): String =
    "PoeUser(id=$id, handle=$handle, followeeBotCount=$followeeBotCount)"
}
