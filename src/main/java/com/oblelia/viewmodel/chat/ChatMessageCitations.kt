package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

/** The citations the repository fetched for the message (none for a message made on the device). */
internal val MessageModel.citations: List<Any>
    get() = (this as? ChatMessage)?.citations.orEmpty().filterNotNull()
