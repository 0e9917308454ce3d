package com.oblelia.ui.mainactivity

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import kotlin.jvm.functions.Function2
import ui.MainActivityContent

/** Composable function lambda for MainActivity content. */
class MainActivityContentLambda(
    private val mainActivityUiStateProvider: () -> MainActivityUiState?,
    private val onModalDismissed: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; MainActivityContent is composed into the caller's
        // composition.
        composer.compose { MainActivityContent({ mainActivityUiStateProvider()!! }, onModalDismissed) }
    }
}
