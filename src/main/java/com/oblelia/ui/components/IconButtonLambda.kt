/*
 * Renders renderIconButton with fixed modifiers, icon and description resource ids and click
 * callback, so the call can be passed around as composable content.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class IconButtonLambda(
    private val modifier: Modifier,
    private val iconModifier: Modifier,
    @JvmField
    val iconResId: Int,
    @JvmField
    val contentDescriptionResId: Int,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        renderIconButton(modifier, iconModifier, iconResId, contentDescriptionResId, onClick)
    }
}
