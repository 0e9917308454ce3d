/*
 * Places AppBarSearch in the app bar, passing it the caller's focus manager and event callback
 * unchanged, with nothing added.
 */
package com.oblelia.ui.home.appbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import appbar.AppBarSearch
import com.oblelia.ui.home.HomeEvent

@Composable
fun AppBarContentWrapper(focusManager: FocusManager, onEvent: (HomeEvent) -> Unit)
{
    AppBarSearch(

        focusManager,
        onEvent

    )
}
