/*
 * Wraps SettingsSection so a modifier, padding, spacing and column content can be passed around as
 * one composable.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.SettingsSection

class SettingsListLambda(
    private val modifier: Modifier,
    private val verticalPadding: Float,
    private val itemSpacing: Float,
    private val content: @Composable (ColumnScope) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsSection(
            modifier = modifier,
            verticalPadding = verticalPadding,
            itemSpacing = itemSpacing,
            content = content
        )
    }
}
