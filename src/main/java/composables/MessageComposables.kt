package composables

import com.oblelia.ui.message.AttachmentListComposable
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.padding
import app.theme.AppDimens
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.oblelia.data.model.chat.Attachment
import app.chat.MessageFollowupActionFragment
import com.oblelia.ui.util.compose

/**
 * The message composables in the compiled form their restart lambdas in ui.message call them
 * (composer, changed flags and, where a parameter has a default, the default mask last; bit 0 of
 * the mask means the modifier was left out).
 */
object MessageComposables {
    /** An attachment's image, [imageSize] dp square and cropped; a failed load calls [onError]. */
    fun AttachmentImage(
        modifier: Modifier?,
        imageSize: Float,
        attachment: Attachment,
        onError: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val imageModifier = (if ((default and 1) != 0) Modifier else modifier ?: Modifier).size(Dp(imageSize))
        composer.compose {
            AsyncImage(
                model = attachment.url,
                contentDescription = attachment.fileInfo.name,
                modifier = imageModifier.clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
                onError = { onError() },
            )
        }
    }

    /** One attachment: an image attachment shows its image 64 dp square, any other its file name. */
    fun AttachmentView(
        modifier: Modifier?,
        attachment: Attachment,
        onError: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val viewModifier = if ((default and 1) != 0) Modifier else modifier ?: Modifier
        if (attachment.isImage) {
            AttachmentImage(viewModifier.testTag("messageImage"), 64f, attachment, onError, composer, changed, 0)
        } else {
            composer.compose { Text(attachment.fileInfo.name, viewModifier.testTag("messageFile").padding(AppDimens.contentPadding)) }
        }
    }

    /** A message's text above its attachments; a tap anywhere calls [onClick]. */
    fun MessageTextWithAttachments(
        text: String,
        attachments: List<Attachment>,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.compose {
            Column(Modifier.clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text)
                if (attachments.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        AttachmentListComposable(attachments, onClick)(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
    }

    /** The rectangle at [offset] with [size]. */
    fun intRectOf(offset: IntOffset, size: IntSize): IntRect = IntRect(offset, size)

    /** Opens [url] in the app that handles it. */
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** [AttachmentView] in the form AttachmentContentLambda calls it (no error callback). */
    fun AttachmentContent(modifier: Modifier?, attachment: Attachment, composer: Composer, changed: Int, default: Int) {
        val c = composer.startRestartGroup(0x4d1a0701)
        AttachmentView(modifier, attachment, {}, c, changed, default)
        c.endRestartGroup()?.updateScope(com.oblelia.ui.message.AttachmentContentLambda(modifier, attachment, changed, default))
    }

    /** A follow-up action's button as [ag.FollowupAction] draws it (a prefill fills the input, else it sends). */
    fun FollowupActionButton(followupAction: MessageFollowupActionFragment, onChatEvent: (Any) -> Unit, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(0x4d1a0702)
        ag.FollowupAction(followupAction, 0, 0L, onChatEvent, c, 0)
        c.endRestartGroup()?.updateScope(com.oblelia.ui.message.FollowupLambda(followupAction, onChatEvent, changed))
    }
}
