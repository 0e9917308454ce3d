/*
 * Composable function object that draws one SettingsItem from a stored title resource and a stored
 * URL resource.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.SettingsItem

class TitleUrlLambda(
    private val titleRes: Int,
    private val urlRes: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SettingsItem(
            titleRes = titleRes,
            urlRes = urlRes
        )
    }

}
