package com.oblelia.ui.base

import androidx.compose.material3.kf_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.ui.components.screens.ScreenConfig

/**
 * Keeps the snackbar host state and data so that each run passes both to f5_2.n with flags 6.
 */
class SnackbarHostContent(private val snackbarHostState: kf_2, private val snackbarData: ScreenConfig) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else f5_2.n(snackbarHostState, snackbarData, composer, 6)
    }
}
