package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import com.oblelia.ui.createbot.view.CreateBotMode
import createbot.CreateBotSheet

/**
 * Home's create-bot sheet, as ComposeFocusContent calls it (CreateBotDialog in HomeScreenKt2 is
 * its other form): the bot page while the loaded state asks for it (the drawer's "Create bot").
 */
@Composable
fun HomeBottomSheet(loadedStateProvider: () -> Any, onBotCreated: (String) -> Unit, onClose: () -> Unit, onCreatorsClicked: () -> Unit) {
    if ((loadedStateProvider() as? Loaded)?.showCreateBotWebView == true) {
        CreateBotSheet(CreateBotMode.CREATE, onBotCreated, onClose, onCreatorsClicked)
    }
}
