/*
 * Yields CreationExtras for view models: whatever extrasProducer returns, or the activity's
 * defaultViewModelCreationExtras when extrasProducer or its result is null.
 */
package com.oblelia.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val thisViewModels: ComponentActivity,
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
