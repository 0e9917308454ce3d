/*
 * Chat event for an action on a message, with an optional vote type and optional text.
 */
package com.oblelia.ui.chat

import com.oblelia.data.repository.MessageModel
import app.graphql.schema.VoteType

class MessageActionEvent(val message: MessageModel, val attachment: VoteType?, val text: String?) : ChatEvent()
