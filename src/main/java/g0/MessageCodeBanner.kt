package g0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatMessageAttachments
import com.oblelia.ui.chat.LinkClickHandler
import com.oblelia.ui.message.MessageBodyText
import com.oblelia.ui.message.MessageContentComposable
import com.oblelia.ui.message.TextButtonComposable2
import com.oblelia.ui.util.compose

/** A message's code (selectable, to quote it) with a close button (MessageCodeBannerLambda's call). */
@Composable
fun MessageCodeBanner(messageCode: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(AppDimens.contentPadding), verticalAlignment = Alignment.CenterVertically) {
        SelectionContainer(Modifier.weight(1f)) { Text(stringResource(R.string.message_code) + ": " + messageCode) }
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, stringResource(R.string.message_close)) }
    }
}

/** A text button showing [text] (TextButtonComposable2's call). */
fun TextButton2(text: AnnotatedString, onClick: () -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0201)
    c.compose { TextButton(onClick = onClick) { Text(text) } }
    c.endRestartGroup()?.updateScope(TextButtonComposable2(text, onClick, changed))
}

/** A chat message's text (a link goes to the chat) over its attachments, as MessageContentComposable calls it. */
fun MessageContent(message: MessageModel, onChatEvent: (ChatEvent) -> Unit, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(0x4d1a0202)
    c.compose {
        Column {
            MessageBodyText(message, LinkClickHandler(onChatEvent))
            ChatMessageAttachments(message, onChatEvent)
        }
    }
    c.endRestartGroup()?.updateScope(MessageContentComposable(changed, message, onChatEvent))
}
