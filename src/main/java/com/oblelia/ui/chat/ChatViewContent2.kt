/*
 * Composable body that shows ChatViewSection. It keeps a ChatViewUiStateProvider in the composer's
 * remembered slot, keyed on the MutableState instance. That provider goes to ChatViewSection
 * together with the list event callback and a ChatNavigateFocusLambda, which hands events to
 * handleChatEvent with the view model, context and focus manager. The lambda is built fresh on
 * every pass, while the provider survives until the state object changes.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import chatui.ChatViewSection
import com.oblelia.viewmodel.chat.ChatViewModel

class ChatViewContent2(
    private val chatViewUiState: MutableState<*>,
    private val onChatListEvent: (ChatEvent) -> Unit,
    private val dirty: Int,
    private val onNavigate: (ChatEvent) -> Unit,
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val focusManager: FocusManager,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Remembered provider, recreated only when the state changes
        composer.startReplaceableGroup(1157296644)
        // composer.changed compares chatViewUiState with the value stored at this slot, so a
        // different MutableState instance invalidates the cached provider.
        val invalid = composer.changed(chatViewUiState)
        var uiStateProvider = composer.rememberedValue()
        // Composer.Empty marks a slot that was never written, so the first composition always
        // builds the provider.
        if (invalid || uiStateProvider == Composer.Empty) {
            uiStateProvider = ChatViewUiStateProvider(chatViewUiState)
            composer.updateRememberedValue(uiStateProvider)
        }
        composer.endReplaceableGroup()
        // The cast holds because only a ChatViewUiStateProvider is ever stored here. The mask
        // moves dirty bits 13-15 down to 7-9, so dirty 0x6000 gives 0x180.
        ChatViewSection(
            uiStateProvider as ChatViewUiStateProvider,
            ChatNavigateFocusLambda(onNavigate, chatViewModel, context, focusManager),
            onChatListEvent,
            composer,
            (dirty shr 6) and 0x380,
        )
    }
}
