package chatviews

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import com.oblelia.ui.message.ErrorMessageContent
import com.oblelia.ui.message.MessageCodeDialogContent
import com.oblelia.ui.util.compose
import g0.MessageCodeBanner

// A message's code in a dialog, in the compiled form (flags first) that ErrorMessageContent and
// MessageCodeDialogContent call.

/** A dialog holding [MessageCodeContent]; closing it calls [onClose]. */
fun MessageCodeDialog(changed: Int, defaults: Int, composer: Composer, messageCode: String, onClose: () -> Unit) {
    val c = composer.startRestartGroup(0x4d1a0301)
    c.compose {
        Dialog(onDismissRequest = onClose) {
            MessageCodeDialogContent(messageCode, onClose, changed)(currentComposer, 0)
        }
    }
    c.endRestartGroup()?.updateScope(ErrorMessageContent(changed, defaults, messageCode, onClose))
}

/** The message code with its close button on a surface. */
fun MessageCodeContent(changed: Int, defaults: Int, composer: Composer, messageCode: String, onClose: () -> Unit) {
    composer.compose { Surface { MessageCodeBanner(messageCode, onClose) } }
}
