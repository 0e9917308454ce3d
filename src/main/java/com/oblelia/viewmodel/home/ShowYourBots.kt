package com.oblelia.viewmodel.home

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.components.modals.YourBots

/**
 * The picker of the viewer's bots (the drawer's "More" sends BotSelectorClickedForNavigationEvent):
 * the state's paged available bots; a bot picked there closes the picker and opens a chat with it
 * (BotSelectHandler), a bot given by name only is fetched first (createBotClickHandler). Dismissing
 * it closes it. The bot search of the picker (DebounceSearch) is not in the build, so its query
 * stays empty.
 */
internal fun HomeViewModel.showYourBots() {
    val state = currentBotState() ?: return
    val onBotClick = createBotClickHandler(this, BotSelectHandler(this))
    setModal(
        YourBots(
            pagedBotsProvider = PagedBotsModelsSupplier(state),
            botListSearchResultsProvider = { null },
            botListSearchQueryProvider = { "" },
            viewerIsSubscribedProvider = { state.isViewerSubscriptionActive },
            onBotClick = { displayName, bot -> onBotClick(displayName.toString(), bot as? ChatBotModel) },
            onClearClick = { setModal(NoneModal.instance) },
            onInputChange = {},
        ),
    )
}
