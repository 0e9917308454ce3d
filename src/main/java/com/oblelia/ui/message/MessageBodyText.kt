package com.oblelia.ui.message

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.data.repository.MessageModel

/**
 * A message's text, for the views that show it alone: the message's body ([MessageBody]: its
 * markdown rendered, its attachments under it); a link goes to [onLinkClicked]. Events of the body's
 * other parts are not handed on.
 */
@Composable
fun MessageBodyText(message: MessageModel, onLinkClicked: (String) -> Unit, modifier: Modifier = Modifier) {
    Box(modifier) {
        MessageBody(message, {}, onLinkClicked, onLinkClicked, {}, {}, {}, { null }, {}, {}, {}, { Int.MAX_VALUE })
    }
}
