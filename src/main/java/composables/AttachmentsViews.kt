package composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyRow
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
import com.oblelia.ui.message.AttachmentRowContent
import com.oblelia.ui.message.AttachmentsComposable
import com.oblelia.ui.message.VideoAttachmentLambda
import com.oblelia.ui.message.VideoPlayerUiState
import com.oblelia.ui.util.compose
import widgets.AttachmentMenu

/*
 * A message's (or the input's) attachments in a row, written from the calls of AttachmentsComposable,
 * AttachmentsRowContent, AttachmentListLambda and AttachmentsListContent.
 */

/**
 * The attachments side by side, [itemSpacing] apart (a LazyRow over [AttachmentRowContent]): a tap
 * hands one to [onAttachmentClick], a long press opens its menu ([AttachmentRowItem]). With
 * [removeEnabled] each has a remove button, which hands [onChange] the list without it.
 */
@Suppress("UNCHECKED_CAST")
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
    isHumanMessageProvider: () -> Boolean,
    onVideoCopyURL: ((Attachment) -> Unit)?,
) {
    BoxWithConstraints(modifier) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            content = AttachmentRowContent(
                maxWidth.value, 0, attachments, isHumanMessageProvider,
                { onAttach?.invoke(it as Attachment) },
                { onSave?.invoke(it as Attachment) },
                { onAttachmentClick?.invoke(it as Attachment) },
                { onVideoCopyURL?.invoke(it as Attachment) },
                { onChange?.invoke(it as List<Attachment>) },
                removeEnabled && onChange != null,
            ),
        )
    }
}

/**
 * One attachment of a row: a tap hands it to [onAttachmentClick], a long press opens its menu
 * ([AttachmentMenu]: save, attach to the input, copy a video's link).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AttachmentRowItem(
    attachment: Attachment,
    onAttachmentClick: (Any?) -> Unit,
    onSave: (Any?) -> Unit,
    onAttach: (Any?) -> Unit,
    onVideoCopyURL: (Any?) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        MessageComposables.AttachmentView(
            Modifier.combinedClickable(onClick = { onAttachmentClick(attachment) }, onLongClick = { expanded = true }),
            attachment, {}, currentComposer, 0, 0,
        )
        AttachmentMenu(
            Modifier, expanded, attachment,
            { expanded = false; onSave(attachment) },
            { expanded = false; onAttach(attachment) },
            { expanded = false },
            { expanded = false; onVideoCopyURL(attachment) },
        )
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
        AttachmentsRowItems(rowModifier, Dp(itemSpacing), attachmentsProvider(), onChange, onAttachmentClick, removeEnabled, onSave, onAttach, isHumanMessageProvider, onVideoCopyURL)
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

/** An attachment's image ([components.AttachmentImage]) in the compiled form AttachmentListComposable calls it (bit 0 of [default]: the modifier was left out). */
fun attachmentItem(modifier: Modifier?, attachment: Attachment, onError: @Composable () -> Unit, composer: Composer, changed: Int, default: Int) {
    val itemModifier = if ((default and 1) != 0) Modifier else modifier ?: Modifier
    composer.compose { components.AttachmentImage(itemModifier, attachment, onError) }
}
