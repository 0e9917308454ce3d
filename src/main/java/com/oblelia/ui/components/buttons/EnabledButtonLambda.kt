/*
 * Composable lambda that draws EnabledButton with the modifier, enabled flag and click handler
 * captured at construction; p2 is ignored.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.oblelia.ui.util.compose
import composables.EnabledButton

/**
 * A "Enabled Button" lambda.
 */
class EnabledButtonLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = p1.compose { EnabledButton(
        modifier,
        enabled,
        onClick
    ) }
}
