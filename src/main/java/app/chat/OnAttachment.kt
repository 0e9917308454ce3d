/*
 * Type name and id; the attachment fragment may be null.
 */
package app.chat

public data class OnAttachment(
  public val __typename: String,
  public val id: String,
  public val messageAttachmentFragment: MessageAttachmentFragment?,
)
