/*
 * Shows a message's menu inside a modal bottom sheet, wrapped in a restart group so recomposition
 * can run it again. Dismissing the sheet and closing the menu both go to onDismissRequest, and the
 * menu's actions reach the chat through onChatEvent.
 */
package messageviews

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import ag.MessageMenu
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.message.MessageDialogContent
import com.oblelia.ui.util.compose

/** A message's menu ([MessageMenu]) in a bottom sheet, as MessageDialogContent calls it. */
@OptIn(ExperimentalMaterial3Api::class)
fun MessageActionsSheet(messageModel: MessageModel, onDismissRequest: () -> Unit, onChatEvent: (ChatEvent) -> Unit, composer: Composer, changed: Int) {
    // The group opened here stays open until endRestartGroup below, and everything composed in
    // between belongs to it.
    val c = composer.startRestartGroup(0x4d1a0401)
    c.compose {
        ModalBottomSheet(onDismissRequest = onDismissRequest) {
            MessageMenu(messageModel, onDismissRequest, onChatEvent, currentComposer, 0)
        }
    }
    // endRestartGroup returns null when nothing in the group read state, so no restart is
    // registered then; otherwise a MessageDialogContent built from the same arguments is what
    // recomposition runs.
    c.endRestartGroup()?.updateScope(MessageDialogContent(messageModel, onDismissRequest, onChatEvent, changed))
}
