/*
 * Holds an added message's type name, id, attachment truncation state and message fragment.
 */
package poe.graphql

import app.chat.MessageFragment
import app.graphql.schema.AttachmentTruncationState

data class MessageAdded(
    val __typename: String,
    val id: String,
    val attachmentTruncationState: AttachmentTruncationState,
    val messageFragment: MessageFragment,
)
