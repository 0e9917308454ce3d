package com.oblelia.ui.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

// Each time the observed flag turns true, hides the keyboard and marks the list as scrolled.
internal suspend fun ScrollKeyboardDismissEffect(
    listState: LazyListState,
    keyboardController: SoftwareKeyboardController?,
    hasScrolled: MutableState<Boolean>
) {
    // distinctUntilChanged comes before filter, so the body runs once per switch to true, not once
    // per snapshot. Collection lasts until the caller's scope is cancelled.
    snapshotFlow(FirstVisibleIndexProvider(listState)).distinctUntilChanged().filter { it }.collect {
        keyboardController?.hide()
        hasScrolled.value = true
    }
}
