package app.chat

/**
 * Equality is still generated over both fields, so the custom hash stays consistent with equals.
 */
data class OnPrefillMessageFollowupAction(
  val prefillText: String,
  val prefillAttachments: List<Attachment>,
) {
  // Hash and text list the attachments first, unlike the constructor order
  override fun hashCode(): Int = prefillAttachments.hashCode() * 31 + prefillText.hashCode()

  override fun toString(): String =
    "OnPrefillMessageFollowupAction(prefillAttachments=" + prefillAttachments + ", prefillText=" + prefillText + ")"
}
