package com.oblelia.viewmodel.home

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.components.modals.YourBots
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The picker of the viewer's bots (the drawer's "More" sends BotSelectorClickedForNavigationEvent):
 * the state's paged available bots; a bot picked there closes the picker and opens a chat with it
 * (BotSelectHandler), a bot given by name only is fetched first (createBotClickHandler). Dismissing
 * it closes it. Its search field's text is the query; each change starts the search again after
 * DebounceSearch's pause, which hands the found bots to the picker.
 */
internal fun HomeViewModel.showYourBots() {
    val state = currentBotState() ?: return
    val onBotClick = createBotClickHandler(this, BotSelectHandler(this))
    val query = mutableStateOf("")
    var search: Job? = null
    setModal(
        YourBots(
            pagedBotsProvider = PagedBotsModelsSupplier(state),
            botListSearchResultsProvider = { null },
            botListSearchQueryProvider = { query.value },
            viewerIsSubscribedProvider = { state.isViewerSubscriptionActive },
            onBotClick = { displayName, bot -> onBotClick(displayName.toString(), bot as? ChatBotModel) },
            onClearClick = { setModal(NoneModal.instance) },
            onInputChange = { text ->
                query.value = text
                search?.cancel()
                search = viewModelScope.launch { debounceSearch(text) }
            },
        ),
    )
}
