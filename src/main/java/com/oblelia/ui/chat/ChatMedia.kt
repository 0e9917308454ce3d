package com.oblelia.ui.chat

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.oblelia.ui.components.modals.StandAloneVideoPlayerModal
import com.oblelia.ui.components.video.VideoPlayerListener
import com.oblelia.ui.components.video.playerSetup
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.components.modals.ImageViewerModal
import com.oblelia.viewmodel.chat.ChatPositionEvent
import com.oblelia.viewmodel.chat.ChatQueryEvent
import overlay.OverlaySupport

/** A chat message's attachments: the message item (MessageItems.MessageItem) draws them under its text, so nothing more is drawn here. */
@Composable
internal fun ChatMessageAttachments(message: MessageModel, onEvent: (ChatEvent) -> Unit) {
}

/** The image viewer while the view model shows an [ImageViewerModal]; closing it hides the modal. */
@Composable
internal fun ChatImageViewer(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel as? ImageViewerModal ?: return
    OverlaySupport.modalOverlay(modal) { onEvent(HideModalEvent.INSTANCE) }
}

/** The view model's message for the user ([ChatPositionEvent]: a string resource; [ChatQueryEvent]: its text) as a toast. */
internal fun showChatToast(context: Context, event: Any) {
    if (event is ChatPositionEvent) Toast.makeText(context, event.position, Toast.LENGTH_SHORT).show()
    if (event is ChatQueryEvent && event.query != null) Toast.makeText(context, event.query, Toast.LENGTH_SHORT).show()
}

/**
 * The video player while the view model shows a [StandAloneVideoPlayerModal]: media3's player view
 * over an ExoPlayer set up on the attachment ([playerSetup]), whose play, pause, seek and restart go
 * to the modal's callbacks ([VideoPlayerListener]); leaving full screen or closing it hides the
 * modal, and the player is released.
 */
@Composable
internal fun ChatVideoPlayer(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val data = (uiState.modalUiModel as? StandAloneVideoPlayerModal)?.data ?: return
    val context = LocalContext.current
    val player = remember(data) { ExoPlayer.Builder(context).build() }
    val playerView = remember(data) { PlayerView(context) }
    val hasLoaded = remember(data) { mutableStateOf(false) }
    val onDismiss = { onEvent(HideModalEvent.INSTANCE) }
    DisposableEffect(player) {
        val attachment = data.attachment
        val listener = VideoPlayerListener(player,
            { _, position -> data.onVideoPlay(attachment, position.toDouble()) },
            { _, position -> data.onVideoPause(attachment, position.toDouble()) },
            { _, position -> data.onVideoSeek(attachment, position.toDouble()) },
            data.onVideoRestart)
        playerSetup(playerView, player, attachment.url.orEmpty(), listener, onDismiss, hasLoaded)
        onDispose { player.release() }
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        AndroidView({ playerView }, Modifier.fillMaxSize().testTag("videoPlayer"))
    }
}
