/*
 * Holds uiState, onEvent and flags for a later StartSubsScreen call; invoke ignores its own flags
 * argument and passes the held value with bit 0 set through updateChangedFlags.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.subscription.SubscriptionUiState
import composables.StartSubsScreen

class StartSubsScreenComposable(private val uiState: SubscriptionUiState, private val onEvent: (Any?) -> Unit, private val changed: Int): Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        StartSubsScreen(uiState, onEvent, composer, updateChangedFlags(changed or 1))
    }
}
