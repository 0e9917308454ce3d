package ag

import androidx.compose.runtime.Composer
import app.chat.FollowupAction
import app.chat.MessageFollowupActionFragment
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.MessageContentEvent
import com.oblelia.ui.message.FollowupActionComposable
import com.oblelia.ui.message.FollowupActionLambda
import com.oblelia.ui.message.FollowupActionsComposable
import followup.FollowupActionButton

// The follow-up actions under a bot's latest reply, in the compiled form their restart lambdas
// (FollowupActionsComposable, FollowupActionComposable) call them.

/** Each follow-up action the provider gives (the message's `followupActions`) as its button. */
fun FollowupActions(
    followupActionsProvider: () -> Any?,
    messageId: Long,
    onChatEvent: (ChatEvent) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x3f0a1c01)
    (followupActionsProvider() as? List<*>).orEmpty().filterIsInstance<FollowupAction>().forEachIndexed { index, action ->
        FollowupAction(action.messageFollowupActionFragment, index, messageId, onChatEvent, c, 0)
    }
    c.endRestartGroup()?.updateScope(FollowupActionsComposable(followupActionsProvider, messageId, onChatEvent, changed))
}

/**
 * One follow-up action's button. A prefill action puts its text in the input
 * ([MessageContentEvent]); any other sends its body ([FollowupActionLambda]).
 */
fun FollowupAction(
    followupAction: MessageFollowupActionFragment,
    index: Int,
    messageId: Long,
    onChatEvent: (ChatEvent) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x3f0a1c02)
    FollowupActionButton(followupAction, index, messageId, { action ->
        val prefill = action.onPrefillMessageFollowupAction
        if (prefill != null) {
            onChatEvent(MessageContentEvent(prefill.prefillText, emptyList()))
        } else {
            FollowupActionLambda({ onChatEvent(it as ChatEvent) }, action, emptyList())()
        }
    }, c, 0)
    c.endRestartGroup()?.updateScope(FollowupActionComposable(followupAction, index, messageId, onChatEvent, changed))
}
