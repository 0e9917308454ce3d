/*
 * Value holder for a bot's id and displayName, compared field by field. The hash is 31 × the id
 * hash + the displayName hash, so id "a" (97) and name "b" (98) give 3105.
 */
package poe.graphql

class DefaultBotObject6(val id: String, val displayName: String) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DefaultBotObject6) return false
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
      return "DefaultBotObject(id=$id, displayName=$displayName)"
   }
}
