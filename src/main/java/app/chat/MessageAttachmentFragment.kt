/*
 * Fragment data for a message attachment, with file metadata and numeric attachment id.
 */
package app.chat

data class MessageAttachmentFragment(
    val id: String,
    val name: String,
    val url: String,
    val file: FileAttachment,
    val isInline: Boolean,
    val attachmentId: Long
) : com.apollographql.apollo3.api.Fragment.Data
