/*
 * Bundles an attachment's type name and id with its message attachment fragment data.
 */
package app.chat

data class Attachment(
  val __typename: String,
  val id: String,
  val messageAttachmentFragment: MessageAttachmentFragment,
)
