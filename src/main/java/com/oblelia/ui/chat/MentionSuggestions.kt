/*
 * Reads the bot search results out of the loaded chat state and collects them as paged items. It
 * lists them in a height-capped column, and tapping a row sends that bot's display name as a
 * SearchBotSelectedEvent.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme.AppDimens
import com.oblelia.data.repository.ExploreBotsData
import kotlinx.coroutines.flow.Flow

/**
 * The bots an "@" being typed in the chat input names (the view model's botSearchResults, the
 * mention search's pages); a tap picks one ([SearchBotSelectedEvent]), which completes the mention.
 */
@Composable
internal fun MentionSuggestions(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    // The `as?` can only check for a Flow, because the type arguments are erased; a null or
    // non-Flow value draws nothing.
    @Suppress("UNCHECKED_CAST")
    val results = uiState.botSearchResults as? Flow<PagingData<ExploreBotsData>> ?: return
    val bots = results.collectAsLazyPagingItems()
    LazyColumn(Modifier.heightIn(max = 160.dp).testTag("mentionSuggestions")) {
        // Reading bots[index] lets paging load further pages; a null placeholder draws no row.
        items(bots.itemCount) { index ->
            bots[index]?.let { bot ->
                Text(bot.displayName, Modifier.fillMaxWidth().clickable { onEvent(SearchBotSelectedEvent(bot.displayName)) }.padding(AppDimens.contentPadding))
            }
        }
    }
}
