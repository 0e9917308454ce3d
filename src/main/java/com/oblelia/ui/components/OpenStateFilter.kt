/*
 * Forwards only DrawerValue.Open to the upstream collector and drops every other drawer value, so
 * downstream code reacts only to opening.
 */
package com.oblelia.ui.components

import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.flow.FlowCollector

internal class OpenStateFilter(
    @JvmField
    val upstream: FlowCollector<DrawerValue>
) : FlowCollector<DrawerValue> {

    override suspend fun emit(value: DrawerValue) {
        // Only forward Open state events
        if (value == DrawerValue.Open) {
            upstream.emit(value)
        }
    }
}
