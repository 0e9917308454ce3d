/*
 * Replays a SubscriptionScreen call with the captured ui state, free-trial flag, entry point,
 * event handler and inner composable content, so the screen can be composed again with a new
 * Composer.
 */
package com.oblelia.ui.subscription.view

import hc.SubscriptionEntryPoint as ViewObjectType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.subscription.SubscriptionEvent
import com.oblelia.ui.subscription.SubscriptionUiState
import common.SubscriptionScreen
import kotlin.jvm.internal.Lambda

class SubscriptionScreenLambda(
    private val uiState: SubscriptionUiState,
    private val showFreeTrial: Boolean,
    private val viewObjectType: ViewObjectType,
    private val onEvent: Function1<SubscriptionEvent, Unit>,
    private val content: Function2<Composer?, Int, Unit>,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // No default mask is passed for this call. p2 is ignored, and the captured changed value
        // is sent with bit 0 set through updateChangedFlags.
        SubscriptionScreen(
            uiState = this.uiState,
            showFreeTrial = this.showFreeTrial,
            viewObjectType = this.viewObjectType,
            onEvent = this.onEvent,
            content = this.content,
            composer = p1,
            changed = updateChangedFlags(this.changed or 0b0001),
        )
    }
}
