package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.message.SlideToCancelLambda
import androidx.compose.ui.text.AnnotatedString
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.message.MessageBodyText
import com.oblelia.ui.message.MessageTextButtonLambda
import com.oblelia.ui.message.MessageTextLambda2
import com.oblelia.ui.util.compose
import com.oblelia.util.openUrl

/**
 * The link text of the message views, in the compiled form MessageTextLambda2 and
 * MessageTextButtonLambda call it; the voice field's cancel target.
 */
object WidgetComposables {
    /** [text] as a text button whose label is [LinkTextContent]; a tap calls [onClick]. */
    fun LinkText(text: AnnotatedString, onClick: () -> Unit, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(0x4d1a0d01)
        c.compose { TextButton(onClick = onClick) { MessageTextButtonLambda(text, onClick, changed)(currentComposer, 0) } }
        c.endRestartGroup()?.updateScope(MessageTextLambda2(text, onClick, changed))
    }

    /**
     * The voice field's cancel target, in the compiled form SlideToCancelLambda calls it: a tap
     * cancels ([onCancel]); its bounds are reported through [onSlideToCancelRect].
     */
    @Suppress("UNUSED_PARAMETER")
    fun SlideToCancel(
        highlightSlideToCancel: () -> Boolean,
        editModeProvider: () -> Boolean,
        onCancel: () -> Unit,
        onSlideToCancelRect: (Any?) -> Unit,
        arrowDpOffset: () -> Any?,
        trashScaleAnimation: (Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(0x7a3e5c12)
        c.compose {
            IconButton(onClick = onCancel, modifier = Modifier.onGloballyPositioned { onSlideToCancelRect(it.boundsInRoot()) }) {
                Icon(Icons.Filled.Close, stringResource(R.string.message_dialog_cancel))
            }
        }
        c.endRestartGroup()?.updateScope(
            SlideToCancelLambda(highlightSlideToCancel, editModeProvider, onCancel, onSlideToCancelRect, arrowDpOffset, trashScaleAnimation, changed)
        )
    }

    /** [text] in the link colour. */
    fun LinkTextContent(text: AnnotatedString, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.compose { Text(text, color = MaterialTheme.colorScheme.primary) }
    }
}

/** A message's text ([MessageBodyText]); a link opens in the app that handles it. */
@Composable
fun MessageContent(message: MessageModel) {
    val context = LocalContext.current
    MessageBodyText(message, { context.openUrl(it) })
}
