/*
 * Turns an event sink into a no-argument action that always sends DrawerEvent.Default.
 */
package com.oblelia.ui.drawer

import com.oblelia.viewmodel.drawer.DrawerEvent

internal class DrawerEventEmitter(
    private val onEvent: (
        DrawerEvent,
    ) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(DrawerEvent.Default)
}
