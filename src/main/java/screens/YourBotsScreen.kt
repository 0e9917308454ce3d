package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.ui.bot.ExploreBotsContent
import com.oblelia.ui.bot.ModalDismissAction
import com.oblelia.ui.components.modals.YourBots
import com.oblelia.ui.util.compose

/**
 * The YourBots modal, in the compiled form its restart lambda ExploreBotsContent calls: the
 * viewer's bots page by page, each handing its name to [YourBots.onBotClick]; Cancel or a tap
 * beside it runs [YourBots.onClearClick] (ModalDismissAction). The search field and the explore
 * link ([onExploreBotsEvent]) are not drawn.
 */
fun BotScreens.exploreBots(data: YourBots, onExploreBotsEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(1_402_311_177)
    restart.compose {
        val bots = data.pagedBotsProvider()?.collectAsLazyPagingItems()
        val onDismiss = remember(data) { ModalDismissAction(data) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.title_bot_selection)) },
            text = {
                LazyColumn(Modifier.testTag("yourBots")) {
                    if (bots != null) {
                        items(bots.itemCount) { index ->
                            val bot = bots[index] ?: return@items
                            Text(
                                bot.displayName,
                                Modifier.fillMaxWidth()
                                    .clickable { data.onBotClick(bot.displayName, null) }
                                    .padding(AppDimens.contentPadding),
                            )
                        }
                        if (bots.itemCount == 0 && bots.loadState.refresh is LoadState.NotLoading) {
                            item { Text(stringResource(R.string.no_bots_found)) }
                        }
                    }
                }
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.lezchat_selection_cancel)) }
            },
        )
    }
    restart.endRestartGroup()?.updateScope(ExploreBotsContent(data, onExploreBotsEvent, changed))
}
