package com.oblelia.ui.chat

import com.oblelia.data.repository.MessageModel

/**
 * A message whose citations are asked for, with the number of the citation tapped (null when the
 * message itself was chosen). ChatViewModel.loadModal opens the citations list from it.
 */
class MessageUiEvent(val message: MessageModel, val messageIndex: Int?) : ChatEvent()
