/*
 * Holds a list of attachments as Apollo fragment data.
 */
package app.chat

data class MessageAttachmentsFragment(
    val attachments: List<Attachment>
) : com.apollographql.apollo3.api.Fragment.Data
