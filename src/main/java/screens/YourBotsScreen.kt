/*
 * Shows the bot picker as an AlertDialog inside a restart group. The paged lists come from
 * YourBots' providers, and the query picks one of them. Each loaded entry becomes a clickable name
 * row, and ExploreBotsContent is registered for recomposition when the group closes.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.bot.BotSearchInput
import app.functions.UnaryFunction
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.ui.bot.ExploreBotsContent
import com.oblelia.ui.bot.ModalDismissAction
import com.oblelia.ui.components.modals.BotCellItem
import com.oblelia.ui.components.modals.YourBots
import com.oblelia.ui.util.compose
import kotlinx.coroutines.flow.Flow

/**
 * The YourBots modal, in the compiled form its restart lambda ExploreBotsContent calls: the
 * viewer's bots page by page, each handing its name to [YourBots.onBotClick]; Cancel or a tap
 * beside it runs [YourBots.onClearClick] (ModalDismissAction). Above them the search field
 * (BotSearchInput) shows [YourBots.botListSearchQueryProvider] and hands typing to
 * [YourBots.onInputChange]; with a query, the list shows the names the search found instead. The
 * explore link ([onExploreBotsEvent]) is not drawn.
 */
@Suppress("UNCHECKED_CAST")
fun BotScreens.exploreBots(data: YourBots, onExploreBotsEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val restart = composer.startRestartGroup(1_402_311_177)
    restart.compose {
        // Null when the modal has no paged bots; with an empty query the list then stays empty.
        val available = data.pagedBotsProvider()?.collectAsLazyPagingItems()
        // The cast assumes the search flow pages strings, and such items are shown through
        // toString below.
        val found = (data.botListSearchResultsProvider() as Flow<PagingData<String>>?)?.collectAsLazyPagingItems()
        // An empty query always shows available. Otherwise found is used, falling back to
        // available when the search gave no flow; for example, query "ab" with a null search flow
        // still lists the viewer's bots.
        val bots: LazyPagingItems<*>? = if (data.botListSearchQueryProvider().isEmpty()) available else found ?: available
        // Remembered per data object, so the same dismiss action serves Cancel and outside taps
        // until data changes.
        val onDismiss = remember(data) { ModalDismissAction(data) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.title_bot_selection)) },
            text = {
                Column {
                    BotSearchInput(Modifier.fillMaxWidth().testTag("yourBotsSearch"), data.botListSearchQueryProvider,
                        UnaryFunction<String, Unit> { data.onInputChange(it) }, currentComposer, 0, 0)
                    LazyColumn(Modifier.testTag("yourBots")) {
                        if (bots != null) {
                            // Indexing a LazyPagingItems tells paging which item is in view, which
                            // loads further pages. A null slot is a placeholder and draws nothing.
                            items(bots.itemCount) { index ->
                                val bot = bots[index] ?: return@items
                                // Search results are plain strings, so their toString is already
                                // the name.
                                val name = (bot as? BotCellItem)?.displayName ?: bot.toString()
                                Text(
                                    name,
                                    Modifier.fillMaxWidth()
                                        .clickable { data.onBotClick(name, null) }
                                        .padding(AppDimens.contentPadding),
                                )
                            }
                            // The empty message needs a finished refresh. While the first page
                            // loads, or after it fails, refresh is Loading or Error and nothing is
                            // shown.
                            if (bots.itemCount == 0 && bots.loadState.refresh is LoadState.NotLoading) {
                                item { Text(stringResource(R.string.no_bots_found)) }
                            }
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
    // The restart lambda is built from the same data, explore callback and flags.
    restart.endRestartGroup()?.updateScope(ExploreBotsContent(data, onExploreBotsEvent, changed))
}
