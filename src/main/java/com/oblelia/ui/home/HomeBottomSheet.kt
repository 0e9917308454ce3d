package com.oblelia.ui.home

import androidx.compose.runtime.Composable

/**
 * Home's create-bot sheet, as ComposeFocusContent calls it: HomeScreenKt2's CreateBotDialog once
 * the state has loaded.
 */
@Composable
fun HomeBottomSheet(loadedStateProvider: () -> Any, onBotCreated: (String) -> Unit, onClose: () -> Unit, onCreatorsClicked: () -> Unit) {
    if (loadedStateProvider() !is Loaded) return
    CreateBotDialog({ loadedStateProvider() as Loaded }, onBotCreated, onClose, onCreatorsClicked)
}
