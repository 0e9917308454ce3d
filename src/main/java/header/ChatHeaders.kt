package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme.AppDimens
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatListEvent
import com.oblelia.ui.util.compose

/** The chat's headers, in the compiled form ChatListContent calls them. */
object ChatHeaders {
    /**
     * The header at the top of the chat's message list: the chat bot's name over [content] (the
     * bot's own part, BotChatContentComposable's).
     */
    @Suppress("UNUSED_PARAMETER")
    fun BotChatHeader(
        pelviVelState: PelviVelState,
        mentionedBot: MentionedBotModel?,
        showEmptyState: Boolean,
        canRemoveFromBotListProvider: () -> Boolean,
        viewerHasActiveSubscriptionProvider: () -> Boolean,
        canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
        latestChatOfBotProvider: () -> ChatItemModel?,
        isEligibleForSubscriptionProvider: () -> Boolean,
        onBotFollowBotStateButtonClick: (String?, Boolean) -> Unit,
        onBotShareClick: (String?) -> Unit,
        onBotOverflowMenuClick: (String?, Boolean) -> Unit,
        onBotInfoClick: () -> Unit,
        content: ComposableLambda,
        onChatEvent: (ChatEvent) -> Unit,
        onBotInfoExpanded: () -> Unit,
        onChatListEvent: (ChatListEvent) -> Unit,
        resetTimeMicrosProvider: () -> Long?,
        showLatestChatInHeader: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        composer.compose {
            Column(Modifier.fillMaxWidth().padding(AppDimens.contentPadding).testTag("chatHeader")) {
                Text(pelviVelState.displayName, style = MaterialTheme.typography.titleMedium)
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
    }
}
