/*
 * Composable function object that places the stored column-scoped content inside SettingsScaffold
 * each time it is composed.
 */
package com.oblelia.ui.settings

import accountui.SettingsScaffold
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class SettingsContentLambda(
    private val content: @Composable ColumnScope.() -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SettingsScaffold(content = content)
    }

}
