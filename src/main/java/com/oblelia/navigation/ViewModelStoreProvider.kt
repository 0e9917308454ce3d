package com.oblelia.navigation

import androidx.activity.ComponentActivity

/** Producer lambda for `viewModels()` that reads from the activity. */
internal class ViewModelStoreProvider(
    private val thisViewModels: ComponentActivity,
) : () -> Any {
    /**
     * Reads from the activity anew on every call; nothing is cached here.
     */
    override fun invoke(): Any = thisViewModels.defaultViewModelProviderFactory
}
