package com.oblelia.ui.components.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

/**
 * Renders empty content.
 */
@Composable
fun ScreenEmptyContent() {
}

/** [ScreenEmptyContent] in compiled form: the shared instance ScreenComposables wraps. */
object ScreenEmptyContent : (Composer, Int) -> Unit {
    @JvmField val instance = this

    override fun invoke(composer: Composer, changed: Int) = composer.compose { ScreenEmptyContent() }
}
