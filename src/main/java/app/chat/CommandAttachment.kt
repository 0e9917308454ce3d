/*
 * Value pairing an attachment's typename and id with its attachment fragment.
 */
package app.chat

data class CommandAttachment(
    val typename: String,
    val id: String,
    val messageAttachmentFragment: MessageAttachmentFragment
)
