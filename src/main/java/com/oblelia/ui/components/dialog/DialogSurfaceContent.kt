package com.oblelia.ui.components.dialog

import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composable lambda object that draws the given content inside a Surface; the changed flags are
 * never read.
 */
class DialogSurfaceContent(private val content: @Composable () -> Unit) :
    (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Surface(
            modifier = o1_2.n(h2.c(h2.a, 1.0f))
        ) {
            content()
        }
    }
}
