/*
 * Holds a citation's id, optional source URL and text, with equality and hashing over all three
 * fields.
 */
package app.chat

/**
 * A knowledge-base citation attached to a message.
 */
class KnowledgeBaseCitation(
  val id: String,
  val sourceUrl: String?,
  val text: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KnowledgeBaseCitation) return false
    if (id != other.id) return false
    if (sourceUrl != other.sourceUrl) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // A null sourceUrl adds 0, so citations with null URLs and equal id and text still hash alike.
    result = 31 * result + (sourceUrl?.hashCode() ?: 0)
    result = 31 * result + text.hashCode()
    return result
  }

  override fun toString(): String = "OnMessageKnowledgeBaseCitation(id=$id, sourceUrl=$sourceUrl, text=$text)"
}
