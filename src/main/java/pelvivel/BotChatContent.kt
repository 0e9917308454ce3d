/*
 * Shows the chat bot's description as small body text in the chat header, and nothing when the
 * description is empty. The success state, event callback and flags are taken but not read.
 */
package pelvivel

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.util.compose

/** The chat bot's part of the chat's header (BotChatContentComposable's): its description. */
@Suppress("UNUSED_PARAMETER")
internal fun BotChatContent(
    pelviVelState: PelviVelState,
    chatSuccessUiState: ChatSuccessState,
    onChatEvent: (ChatEvent) -> Unit,
    dirty: Int,
    composer: Composer,
) {
    composer.compose {
        if (pelviVelState.description.isNotEmpty()) Text(pelviVelState.description, style = MaterialTheme.typography.bodySmall)
    }
}
