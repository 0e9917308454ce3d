package com.oblelia.ui.subscription.view

import com.oblelia.ui.subscription.SubscriptionUiState
import kotlin.jvm.internal.Lambda

class UiStateMessageGetter(
    private val uiState: SubscriptionUiState,
) : Lambda<String?>(0), Function0<String?> {
    /**
     * Yields whatever messagePointResetTime holds on the captured uiState, including null.
     */
    override fun invoke(): String? = uiState.messagePointResetTime
}
