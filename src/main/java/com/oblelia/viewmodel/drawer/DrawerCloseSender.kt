/*
 * Sends CloseDrawer on the rendezvous channel, suspending until a collector receives it.
 */
package com.oblelia.viewmodel.drawer

import com.oblelia.ui.drawer.CloseDrawer

internal suspend fun DrawerViewModel.sendDrawerClose() {
    _event.send(CloseDrawer)
}
