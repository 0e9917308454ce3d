package outbox

import app.graphql.schema.MessageSource
import com.oblelia.data.model.chat.Attachment

/** A message written in the chat that has not reached the server yet. */
open class OutgoingMessage(
    val text: String,
    val attachments: List<Attachment>,
    val source: MessageSource?,
)

/** An outgoing message whose send failed and that may be sent again. */
class RetryableOutgoingMessage(
    text: String,
    attachments: List<Attachment>,
    source: MessageSource?,
) : OutgoingMessage(text, attachments, source)
