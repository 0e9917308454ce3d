/*
 * Supplies an empty row-scoped composable as a reusable function object whose invoke runs it
 * through the compose helper with the given scope.
 */
package com.oblelia.ui.components.screens

import androidx.compose.foundation.layout.RowScope as f2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

@Composable
fun f2_2.ScreenScaffoldContent() {
    // Renders nothing
}

/** [ScreenScaffoldContent] in compiled form: the shared instance ScreenComposables wraps. */
object ScreenScaffoldContent : (f2_2, Composer, Int) -> Unit {
    /**
     * instance is the object itself, exposed as a plain static field.
     */
    @JvmField val instance = this

    override fun invoke(scope: f2_2, composer: Composer, changed: Int) = composer.compose { scope.ScreenScaffoldContent() }
}
