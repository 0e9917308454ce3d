package composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.message.AttachmentsComposable
import com.oblelia.ui.message.RemovableItem
import com.oblelia.ui.message.VideoAttachmentLambda
import com.oblelia.ui.message.VideoPlayerUiState
import com.oblelia.ui.util.compose
import widgets.AttachmentMenu

/*
 * A message's (or the input's) attachments in a row, written from the calls of AttachmentsComposable,
 * AttachmentsRowContent, AttachmentListLambda and AttachmentsListContent.
 */

/**
 * The attachments side by side, [itemSpacing] apart: a tap hands one to [onAttachmentClick], a long
 * press opens its menu ([AttachmentMenu]: save, attach to the input, copy a video's link). With
 * [removeEnabled] each has a remove button, which hands [onChange] the list without it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AttachmentsRowItems(
    modifier: Modifier,
    itemSpacing: Dp,
    attachments: List<Attachment>,
    onChange: ((List<Attachment>) -> Unit)?,
    onAttachmentClick: ((Attachment) -> Unit)?,
    removeEnabled: Boolean,
    onSave: ((Attachment) -> Unit)?,
    onAttach: ((Attachment) -> Unit)?,
    onVideoCopyURL: ((Attachment) -> Unit)?,
) {
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(itemSpacing)) {
        items(attachments, key = { it.id }) { attachment ->
            var expanded by remember { mutableStateOf(false) }
            val item: @Composable () -> Unit = {
                Box {
                    MessageComposables.AttachmentView(
                        Modifier.combinedClickable(onClick = { onAttachmentClick?.invoke(attachment) }, onLongClick = { expanded = true }),
                        attachment, {}, currentComposer, 0, 0,
                    )
                    AttachmentMenu(
                        Modifier, expanded, attachment,
                        { expanded = false; onSave?.invoke(attachment) },
                        { expanded = false; onAttach?.invoke(attachment) },
                        { expanded = false },
                        { expanded = false; onVideoCopyURL?.invoke(attachment) },
                    )
                }
            }
            if (removeEnabled && onChange != null) {
                @Suppress("UNCHECKED_CAST")
                RemovableItem({ onChange(attachments - attachment) }, item as (Composer, Int) -> Unit, currentComposer, 0)
            } else {
                item()
            }
        }
    }
}

/** [AttachmentsRowItems] in compiled form (bit 1 of [default]: the modifier was left out). */
fun attachmentsSection(
    modifier: Modifier?,
    itemSpacing: Float,
    attachmentsProvider: () -> List<Attachment>,
    onChange: (List<Attachment>) -> Unit,
    onAttachmentClick: (Attachment) -> Unit,
    removeEnabled: Boolean,
    onSave: (Attachment) -> Unit,
    onAttach: (Attachment) -> Unit,
    isHumanMessageProvider: () -> Boolean,
    onVideoCopyURL: (Attachment) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0a01)
    val rowModifier = if ((default and 1) != 0) Modifier else modifier ?: Modifier
    c.compose {
        AttachmentsRowItems(rowModifier, Dp(itemSpacing), attachmentsProvider(), onChange, onAttachmentClick, removeEnabled, onSave, onAttach, onVideoCopyURL)
    }
    c.endRestartGroup()?.updateScope(
        AttachmentsComposable(rowModifier, itemSpacing, attachmentsProvider, onChange, onAttachmentClick, removeEnabled, onSave, onAttach, isHumanMessageProvider, onVideoCopyURL, changed, default),
    )
}

/** [components.VideoAttachment] in the untyped compiled form VideoAttachmentLambda calls it. */
fun VideoAttachment(
    attachment: Attachment,
    message: MessageModel,
    index: Int,
    onVideoPlay: (Any?, Any?) -> Unit,
    onVideoPause: (Any?, Any?) -> Unit,
    onVideoSeek: (Any?, Any?) -> Unit,
    onVideoRestart: () -> Unit,
    onVideoFullScreen: (Any?) -> Unit,
    onChatEvent: (Any?) -> Unit,
    videoPlayerUiStateProvider: () -> Any?,
    onLongClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val c = composer.startRestartGroup(0x4d1a0a03)
    c.compose {
        components.VideoAttachment(
            attachment, message, index, onVideoPlay, onVideoPause, onVideoSeek, onVideoRestart, onVideoFullScreen, onChatEvent,
            { videoPlayerUiStateProvider() as VideoPlayerUiState }, onLongClick,
        )
    }
    c.endRestartGroup()?.updateScope(
        VideoAttachmentLambda(attachment, message, index, onVideoPlay, onVideoPause, onVideoSeek, onVideoRestart, onVideoFullScreen, onChatEvent, videoPlayerUiStateProvider, onLongClick, changed, changed1),
    )
}
