/*
 * Composable function object that composes TextResource for the stored resource id.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.TextResource

class TextResourceLambda(
    private val textRes: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TextResource(textRes)
    }

}
