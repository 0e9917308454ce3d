package followup

import com.oblelia.ui.message.FollowupAttachmentsContent
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.chat.MessageFollowupActionFragment
import com.oblelia.ui.message.FollowupActionContent
import com.oblelia.ui.util.compose

/**
 * A follow-up action as a button under the reply, in the compiled form FollowupActionContent calls
 * it: its images ([FollowupAttachmentsContent]) and its title, else its body, as the label; a tap
 * hands the action to [onClick].
 */
fun FollowupActionButton(
    followupAction: MessageFollowupActionFragment,
    index: Int,
    messageId: Long,
    onClick: (MessageFollowupActionFragment) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(0x3f0a1c03)
    c.compose {
        OutlinedButton(onClick = { onClick(followupAction) }, modifier = Modifier.testTag("followupAction")) {
            FollowupAttachmentsContent(followupAction, emptyList()) { onClick(followupAction) }
            Text(followupAction.title ?: followupAction.body.orEmpty())
        }
    }
    c.endRestartGroup()?.updateScope(FollowupActionContent(followupAction, index, messageId, onClick, changed))
}
