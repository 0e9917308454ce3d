package com.oblelia.ui.base

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.components.screens.ScreenConfig
import com.oblelia.ui.util.compose

/**
 * Keeps the snackbar host state and data so that each run passes both to f5_2.n.
 */
class SnackbarHostContent(private val snackbarHostState: SnackbarHostState, private val snackbarData: ScreenConfig) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else composer.compose { f5_2.n(snackbarHostState, snackbarData) }
    }
}
