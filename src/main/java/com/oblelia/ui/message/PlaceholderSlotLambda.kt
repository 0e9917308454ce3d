/*
 * Wraps another composable slot and calls it unchanged when invoked, with no layout or state of
 * its own.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable

private class PlaceholderSlotLambda(
    private val placeholder: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = placeholder()
}
