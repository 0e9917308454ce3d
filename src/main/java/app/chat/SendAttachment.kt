/*
 * Holds a sent attachment's typename, id and non-null attachment fragment, compared field by
 * field. toString labels the typename as __typename even though the property is named typename.
 */
package app.chat

class SendAttachment(
  val typename: String,
  val id: String,
  val messageAttachmentFragment: MessageAttachmentFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendAttachment) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (messageAttachmentFragment != other.messageAttachmentFragment) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds typename, id and fragment in that order with multiplier 31, the same fields equals
    // checks.
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + messageAttachmentFragment.hashCode()
    return result
  }

  override fun toString(): String = "SendAttachment(__typename=$typename, id=$id, messageAttachmentFragment=$messageAttachmentFragment)"
}
