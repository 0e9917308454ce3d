package actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.bot.actionbar.BotActionBarContent
import com.oblelia.ui.bot.actionbar.BotActionButton
import com.oblelia.ui.bot.actionbar.BotOverflowMenuContent
import com.oblelia.ui.bot.actionbar.ClickableContentWrapper
import com.oblelia.ui.bot.actionbar.EditBotClickAction
import com.oblelia.ui.bot.actionbar.FollowBotStateButton
import com.oblelia.ui.bot.actionbar.FollowBotStateButtonContent
import com.oblelia.ui.bot.actionbar.RemoveFromListClickAction
import com.oblelia.ui.bot.actionbar.ShareLinkButtonContent
import com.oblelia.ui.bot.actionbar.TextButtonContent
import com.oblelia.ui.pdl.components.ButtonVariant
import com.oblelia.ui.util.compose

/**
 * The bot action bar's composables, in the compiled form their callers use (composer and flags
 * last): the action bar, the follow, share and text buttons, the overflow menu and its button.
 */
object BotActionBar {

    /**
     * The follow button: [FollowBotStateButtonContent] (Follow, or Following while the viewer
     * follows the bot) in an icon button that runs [onClick]; [FollowBotStateButton] restarts it.
     */
    fun followBotStateButton(viewerIsFollower: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1_474_903_511)
        restart.compose {
            IconButton(onClick = onClick) { FollowBotStateButtonContent(viewerIsFollower).invoke(currentComposer, 0) }
        }
        restart.endRestartGroup()?.updateScope(FollowBotStateButton(viewerIsFollower, onClick, changed))
    }

    /**
     * The bot's overflow menu: "Remove from list" while the bot can be removed from the viewer's
     * list, "Edit bot" while the viewer created it. The prompt, delete and report rows are not
     * drawn: nothing in the app shows the prompt modal, deletes or reports a bot.
     * [BotOverflowMenuContent] restarts it.
     */
    fun botOverflowMenu(
        canRemoveFromBotListProvider: () -> Boolean,
        viewerIsCreatorProvider: () -> Boolean,
        shouldShowBotPromptProvider: () -> Boolean,
        canReportBotProvider: () -> Boolean,
        onBotRemoveFromListClick: () -> Unit,
        onBotShowPromptClick: () -> Unit,
        onDeleteBotClick: () -> Unit,
        onEditBotClick: () -> Unit,
        onReportBotClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val restart = composer.startRestartGroup(-1_925_112_407)
        restart.compose {
            Column {
                if (canRemoveFromBotListProvider()) {
                    TextButton(onClick = RemoveFromListClickAction(onBotRemoveFromListClick)) { Text(stringResource(R.string.bot_remove_from_list)) }
                }
                if (viewerIsCreatorProvider()) {
                    TextButton(onClick = EditBotClickAction(onEditBotClick)) { Text(stringResource(R.string.bot_edit)) }
                }
            }
        }
        restart.endRestartGroup()?.updateScope(
            BotOverflowMenuContent(
                canRemoveFromBotListProvider, viewerIsCreatorProvider, shouldShowBotPromptProvider, canReportBotProvider,
                onBotRemoveFromListClick, onBotShowPromptClick, onDeleteBotClick, onEditBotClick, onReportBotClick, changed,
            ),
        )
    }

    /** An action bar button: [content] in an icon button that runs [onClick]; [ClickableContentWrapper] restarts it. */
    fun actionBarButton(onClick: () -> Unit, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(-1_380_652_913)
        restart.compose { IconButton(onClick = onClick) { content(currentComposer, 0) } }
        restart.endRestartGroup()?.updateScope(ClickableContentWrapper(changed, onClick, content))
    }

    /** The button that opens the overflow menu (More); [BotActionButton] restarts it. */
    fun overflowMenuButton(onClick: () -> Unit, composer: Composer, changed: Int) {
        val restart = composer.startRestartGroup(1_237_019_845)
        restart.compose {
            actionBarButton(onClick, { c, _ -> c.compose { Icon(Icons.Filled.MoreVert, stringResource(R.string.bot_overflow_menu)) } }, currentComposer, 0)
        }
        restart.endRestartGroup()?.updateScope(BotActionButton(changed, onClick))
    }

    /**
     * The bot's action bar: follow, share and More, then [primaryActionButton]; a deleted bot shows
     * only More. [BotActionBarContent] restarts it.
     */
    fun botActionBar(
        botId: Long,
        viewerIsFollower: Boolean,
        shareLink: String,
        canRemoveFromBotListProvider: () -> Boolean,
        onBotShareClick: (String) -> Unit,
        onBotFollowBotStateButtonClick: (Long, Boolean) -> Unit,
        onBotOverflowMenuClick: () -> Unit,
        primaryActionButton: (Composer, Int) -> Unit,
        shouldShowPrompt: Boolean,
        isDeleted: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val restart = composer.startRestartGroup(1_620_414_287)
        restart.compose {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (!isDeleted) {
                    followBotStateButton(viewerIsFollower, { onBotFollowBotStateButtonClick(botId, viewerIsFollower) }, currentComposer, 0)
                    shareButton(shareLink, onBotShareClick, currentComposer, 0, 0)
                }
                overflowMenuButton(onBotOverflowMenuClick, currentComposer, 0)
                if (!isDeleted) primaryActionButton(currentComposer, 0)
            }
        }
        restart.endRestartGroup()?.updateScope(
            BotActionBarContent(
                botId, viewerIsFollower, shareLink, canRemoveFromBotListProvider, onBotShareClick, onBotFollowBotStateButtonClick,
                onBotOverflowMenuClick, primaryActionButton, shouldShowPrompt, isDeleted, changed, default,
            ),
        )
    }

    /** The share button: hands [shareLink] to [onBotShareClick]; [ShareLinkButtonContent] restarts it. */
    fun shareButton(shareLink: String, onBotShareClick: (String) -> Unit, composer: Composer, changed: Int, default: Int) {
        val restart = composer.startRestartGroup(-402_937_165)
        restart.compose {
            actionBarButton({ onBotShareClick(shareLink) }, { c, _ -> c.compose { Icon(Icons.Filled.Share, stringResource(R.string.bot_share)) } }, currentComposer, 0)
        }
        restart.endRestartGroup()?.updateScope(ShareLinkButtonContent(shareLink, onBotShareClick, changed, default))
    }

    /** A text button labelled [textRes]; [TextButtonContent] restarts it. */
    fun actionBarTextButton(textRes: Int, style: ButtonVariant, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) {
        val restart = composer.startRestartGroup(873_405_921)
        restart.compose { TextButton(onClick = onClick) { Text(stringResource(textRes)) } }
        restart.endRestartGroup()?.updateScope(TextButtonContent(textRes, style, onClick, changed, default))
    }
}
