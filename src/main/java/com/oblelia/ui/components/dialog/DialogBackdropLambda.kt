/*
 * Shared slot lambda whose behaviour is chosen by factoryId. Ids 0 and 1 draw nothing. Any other
 * id reads the dark-mode value from composition and draws a CircularProgressIndicator in one of
 * two colours.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import com.oblelia.ui.util.compose
import com.oblelia.ui.patterns.DarkModeKey

class DialogBackdropLambda(val factoryId: Int) : (Composer, Int) -> Unit {

    /**
     * Prebuilt instances for ids 0, 1 and 2; INSTANCE_BLACK and INSTANCE_WHITE both reach the
     * empty branch.
     */
    companion object {
        val INSTANCE_BLACK = DialogBackdropLambda(0)
        val INSTANCE_WHITE = DialogBackdropLambda(1)
        val INSTANCE_DARK = DialogBackdropLambda(2)
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed since the last composition: skip the content
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (factoryId) {
            0, 1 -> {}
            else -> {
                // The groups must close in reverse order of opening: the inner one wraps only the
                // DarkModeKey read, and the outer one ends before the indicator is drawn.
                composer.startReplaceableGroup(998671029)
                composer.startReplaceableGroup(-1642818052)
                val isLight = !composer.consume(DarkModeKey)
                composer.endReplaceableGroup()
                val backdropColor =
                    if (isLight) Color(4284308702L)
                    else Color(4288387835L)
                composer.endReplaceableGroup()
                composer.compose { CircularProgressIndicator(color = backdropColor) }
            }
        }
    }
}
