/*
 * Holds a chat id and an optional per-message point price threshold, hashed and printed with the
 * id first.
 */
package poe.graphql

data class ChatPointThreshold(
  val pointPriceThresholdPerMessage: Int?,
  val id: String,
) {
  // Hashed and printed with the id first
  override fun hashCode(): Int {
    var result = id.hashCode()
    // A null threshold contributes 0 to the hash.
    result = 31 * result + (pointPriceThresholdPerMessage?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Chat(id=$id, pointPriceThresholdPerMessage=$pointPriceThresholdPerMessage)"
}
