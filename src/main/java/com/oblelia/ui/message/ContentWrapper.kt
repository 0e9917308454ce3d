package com.oblelia.ui.message

import androidx.compose.runtime.Composable

/**
 * Stable content wrapper that delegates to the original lambda content.
 */
internal class ContentWrapper(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    /**
     * Adds no behaviour; only lets content be passed as a class instance.
     */
    @Composable
    override fun invoke() = content()
}
