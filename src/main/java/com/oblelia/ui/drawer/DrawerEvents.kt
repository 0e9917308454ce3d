package com.oblelia.ui.drawer

import com.oblelia.viewmodel.drawer.DrawerEvent

/** The drawer's inputs were cleared; DrawerViewModel answers with CloseDrawer. */
object InputsCleared : DrawerEvent

/** Sent by DrawerViewModel to close the drawer. */
object CloseDrawer : DrawerEvent

/** The drawer column's name for the drawer view model's events. */
typealias ThreadListEvent = com.oblelia.viewmodel.drawer.DrawerEvent
