package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.AppDimens
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.AttachmentEvent
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.message.VideoPlayerUiState

/**
 * A message's video: a play mark and its file name. A tap hands it to the chat ([AttachmentEvent]:
 * the video opens in the player); a long press calls [onLongClick]. The inline player's callbacks
 * are taken but not used (the video plays in the chat's stand-alone player).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun VideoAttachment(
    attachment: Attachment,
    message: MessageModel,
    index: Int,
    onVideoPlay: (MessageModel, Int) -> Unit,
    onVideoPause: (MessageModel, Int) -> Unit,
    onVideoSeek: (Int, Int) -> Unit,
    onVideoRestart: () -> Unit,
    onVideoFullScreen: (Int) -> Unit,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> VideoPlayerUiState,
    onLongClick: () -> Unit,
) {
    Row(
        Modifier.testTag("messageVideo").combinedClickable(onClick = { onChatEvent(AttachmentEvent(attachment, message)) }, onLongClick = onLongClick)
            .padding(AppDimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.PlayArrow, null)
        Text(attachment.fileInfo.name)
    }
}
