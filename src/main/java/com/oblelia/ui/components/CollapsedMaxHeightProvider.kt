/*
 * Returns the Compose State's current Int on every call, so each caller sees the latest value.
 */
package com.oblelia.ui.components

class CollapsedMaxHeightProvider(
    private val collapsedMaxHeight: androidx.compose.runtime.State<Int>,
) : () -> Int {
    override operator fun invoke(): Int {
        return (collapsedMaxHeight.value as Number).toInt()
    }
}
