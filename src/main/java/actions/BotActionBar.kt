package actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.bot.actionbar.BotActionButton
import com.oblelia.ui.bot.actionbar.BotOverflowMenuContent
import com.oblelia.ui.bot.actionbar.ClickableContentWrapper
import com.oblelia.ui.bot.actionbar.EditBotClickAction
import com.oblelia.ui.bot.actionbar.FollowBotStateButton
import com.oblelia.ui.bot.actionbar.FollowBotStateButtonContent
import com.oblelia.ui.bot.actionbar.RemoveFromListClickAction
import com.oblelia.ui.util.compose

/**
 * The bot action bar's composables, in the compiled form their callers use (composer and flags
 * last): the follow button, the overflow menu and its button.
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
}
