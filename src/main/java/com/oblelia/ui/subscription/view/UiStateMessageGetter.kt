/*
 * Reads messagePointResetTime from the captured ui state on every call, returning null whenever
 * that field is null.
 */
package com.oblelia.ui.subscription.view

import com.oblelia.ui.subscription.SubscriptionUiState
import kotlin.jvm.internal.Lambda

class UiStateMessageGetter(
    private val uiState: SubscriptionUiState,
) : Lambda<Long?>(0), Function0<Long?> {
    override fun invoke(): Long? = uiState.messagePointResetTime
}
