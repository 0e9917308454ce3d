package actions

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.bot.actionbar.FollowBotStateButton
import com.oblelia.ui.bot.actionbar.FollowBotStateButtonContent
import com.oblelia.ui.util.compose

/**
 * The bot action bar's composables, in the compiled form their callers use (composer and flags
 * last); only the follow button is called.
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
}
