/*
 * Wraps caller-supplied composable content in a full-width Material 3 Surface, packaged as a
 * (Composer, Int) function object so it can be passed wherever such a lambda is expected.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.util.compose

class DialogSurfaceContent(private val content: @Composable () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            content()
        }
    }
}
