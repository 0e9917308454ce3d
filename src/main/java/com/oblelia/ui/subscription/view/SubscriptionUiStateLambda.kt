/*
 * Replays a UiStateProvider call for the captured ui state. p2 is ignored, and changed is passed
 * with bit 0 set through updateChangedFlags.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.subscription.SubscriptionUiState
import common.UiStateProvider
import kotlin.jvm.internal.Lambda

class SubscriptionUiStateLambda(
    private val uiState: SubscriptionUiState, private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        UiStateProvider(
            uiState = this.uiState, composer = p1, changed = updateChangedFlags(this.changed or 0b0001)
        )
    }
}
