/*
 * Holds fragment data made of a viewer id and optional bot image info, with value equality over
 * both fields.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

class BotImageInfoFragment(
  val viewerId: String,
  val botImageInfo: BotImageInfo?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BotImageInfoFragment) return false
    if (viewerId != other.viewerId) return false
    if (botImageInfo != other.botImageInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = viewerId.hashCode()
    // A null botImageInfo contributes 0, so two instances with equal viewerId and null image info
    // hash alike.
    result = 31 * result + (botImageInfo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "BotImageInfoFragment(id=$viewerId, botImageInfo=$botImageInfo)"
}
