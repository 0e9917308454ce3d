/*
 * Draws a bot's detail panel from a PelviVelState. botDetails lays out the name, follower count,
 * description, action row and New chat button, then calls pointsUsage for the link under them.
 * Each method opens a restart group, draws inside it and, on closing it, gives the returned scope
 * a lambda built from its own arguments for later recomposition. The click callbacks take the
 * bot's id and follow flag straight from the state, and nothing here changes that state.
 */
package screens

import actions.BotActionBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.ui.bot.BotPanelContent
import com.oblelia.ui.bot.BotScreenContent
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.util.compose

/**
 * The bot screens' composables, in the compiled form their callers use (composer and flags last);
 * the bot details and the points-usage link.
 */
object BotScreens {

    /**
     * A bot's details: its name, follower count and description, its follow button (which hands
     * [onBotFollowBotStateButtonClick] the bot's id and whether the viewer follows it), its New chat
     * button (which hands [onNewChatClick] the bot's id, enabled as [enableNewChatButtonProvider] says).
     * [BotScreenContent] restarts it. The share, creator and chat-list parts are not drawn.
     */
    fun botDetails(
        pelviVelState: PelviVelState,
        canRemoveFromBotListProvider: () -> Any,
        enableNewChatButtonProvider: () -> Any,
        previousChatIdProvider: () -> Any?,
        latestChatItemModelProvider: () -> Any?,
        onBotShareClick: (Long) -> Unit,
        onBotFollowBotStateButtonClick: (Long, Boolean) -> Unit,
        onBotOverflowMenuClick: () -> Unit,
        onBotCreatorHandleClick: (Long) -> Unit,
        onNewChatClick: (Long) -> Unit,
        onChatListEvent: (Any?) -> Unit,
        onViewPointsUsageClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        // The key marks this group among its siblings, and it must stay the same across
        // compositions for restarts to find the group.
        val restart = composer.startRestartGroup(1_052_366_840)
        restart.compose {
            Column(verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing)) {
                Text(pelviVelState.displayName, style = MaterialTheme.typography.titleMedium)
                val followers = pelviVelState.followerCount
                // The count is turned into an Int only to choose the plural form; in English, 1
                // picks the singular and 0 or 2 the other form. The figure shown is the count's
                // own toString.
                Text(pluralStringResource(R.plurals.followers, followers.toInt(), followers.toString()))
                Text(pelviVelState.description)
                Row {
                    // The lambda captures pelviVelState, so a tap reports the id and follow flag
                    // of the state passed to the composition that drew the button.
                    BotActionBar.followBotStateButton(
                        pelviVelState.viewerIsFollower,
                        { onBotFollowBotStateButtonClick(pelviVelState.botId, pelviVelState.viewerIsFollower) },
                        currentComposer,
                        0,
                    )
                    BotActionBar.overflowMenuButton(onBotOverflowMenuClick, currentComposer, 0)
                }
                // The provider is read while composing, so the enabled flag is refreshed only when
                // this group recomposes. Its result must be a Boolean for the cast to hold.
                Button({ onNewChatClick(pelviVelState.botId) }, enabled = enableNewChatButtonProvider() as Boolean) {
                    Text(stringResource(R.string.bot_new_chat))
                }
                pointsUsage(pelviVelState, onViewPointsUsageClick, currentComposer, 0)
            }
        }
        // endRestartGroup gives null when nothing read inside the group can invalidate it.
        // Otherwise the scope keeps BotScreenContent, built from every argument and both flag
        // words, to run on recomposition.
        restart.endRestartGroup()?.updateScope(
            BotScreenContent(
                pelviVelState, canRemoveFromBotListProvider, enableNewChatButtonProvider, previousChatIdProvider,
                latestChatItemModelProvider, onBotShareClick, onBotFollowBotStateButtonClick, onBotOverflowMenuClick,
                onBotCreatorHandleClick, onNewChatClick, onChatListEvent, onViewPointsUsageClick, changed, changed1,
            ),
        )
    }

    /** The points-usage link: a tap runs [onViewPointsUsageClick]; [BotPanelContent] restarts it. */
    fun pointsUsage(pelviVelState: PelviVelState, onViewPointsUsageClick: () -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1_203_512_771)
        restart.compose {
            Text(stringResource(R.string.fds_points_usage_for_bots), Modifier.clickable(onClick = onViewPointsUsageClick),
                color = MaterialTheme.colorScheme.primary)
        }
        // As in botDetails, the restart lambda BotPanelContent carries the same state, callback
        // and flags.
        restart.endRestartGroup()?.updateScope(BotPanelContent(pelviVelState, onViewPointsUsageClick, changed))
    }
}
