package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.theme.AppDimens
import citation.CitationModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.message.CitationItemLambda
import com.oblelia.ui.message.TextButtonComposable
import com.oblelia.ui.message.TextFieldLayoutLambda
import com.oblelia.ui.message.TitledAttachmentLambda
import com.oblelia.ui.util.compose
import composables.AttachmentChip
import composables.MessageComposables

/** [beforeContent], [textContent] and [afterContent] in one row, the trailing icon (0: none) last. */
@Composable
fun TextFieldLayout(
    trailingIconResId: Int,
    afterContent: @Composable () -> Unit,
    beforeContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.padding(AppDimens.contentPadding), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall)) {
        beforeContent()
        Row(Modifier.weight(1f)) { textContent() }
        afterContent()
        if (trailingIconResId != 0) Icon(painterResource(trailingIconResId), null)
    }
}

/**
 * The message components in the compiled form their restart and content lambdas in ui.message
 * call them; each draws through a composable of the app's message views.
 */
object MessageComponents {
    /** An attachment's image [imageSize] square ([MessageComposables.AttachmentImage]). */
    fun AttachmentImage(modifier: Modifier?, imageSize: Dp, attachment: Attachment, onError: () -> Unit, composer: Composer, changed: Int, default: Int) {
        MessageComposables.AttachmentImage(modifier, imageSize.value, attachment, onError, composer, changed, default)
    }

    /** A chip titled by the [titleResId] text over [text] and the attachments' first image. */
    fun TitledAttachment(titleResId: Int, trailingIconResId: Int, text: String?, attachments: List<Attachment>, onClick: () -> Unit, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(0x4d1a0601)
        c.compose { AttachmentChip(stringResource(titleResId), null, trailingIconResId, text, Modifier, attachments, onClick, currentComposer, 0, 0) }
        c.endRestartGroup()?.updateScope(TitledAttachmentLambda(titleResId, trailingIconResId, text, attachments, onClick, changed))
    }

    /** The outlined button holding the slots and the trailing icon that a tap hands to [onClick] (TextButtonComposable). */
    fun TextFieldLayout(
        trailingIconResId: Int,
        afterContent: (Composer, Int) -> Unit,
        beforeContent: (Composer, Int) -> Unit,
        textContent: (Composer, Int) -> Unit,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(0x4d1a0602)
        TextButtonComposable(changed, trailingIconResId, onClick, afterContent, beforeContent, textContent)(c, 0)
        c.endRestartGroup()?.updateScope(TextFieldLayoutLambda(trailingIconResId, changed, onClick, afterContent, beforeContent, textContent))
    }

    /** A citation's row ([messageviews.CitationItem]); bit 3 of [default]: the modifier was left out. */
    fun CitationItem(citationModel: CitationModel, selected: Boolean, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val c = composer.startRestartGroup(0x4d1a0603)
        messageviews.CitationItem(citationModel, selected, modifier, c, changed, default)
        c.endRestartGroup()?.updateScope(CitationItemLambda(citationModel, selected, modifier ?: Modifier, changed, default))
    }
}
