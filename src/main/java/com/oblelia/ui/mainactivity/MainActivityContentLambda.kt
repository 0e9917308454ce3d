package com.oblelia.ui.mainactivity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

/** Composable function lambda for MainActivity content. */
class MainActivityContentLambda(
    private val mainActivityUiStateProvider: () -> MainActivityUiState?,
    private val onModalDismissed: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored. The flags captured at construction are reused with their
        // lowest bit set.
        MainActivityContent(mainActivityUiStateProvider, onModalDismissed, composer, updateChangedFlags(changed or 1))
    }
}
