package com.oblelia.viewmodel.drawer

/**
 * Events between the drawer and DrawerViewModel: the drawer sends them to onEvent, and the view
 * model sends CloseDrawer back on its event channel.
 */
interface DrawerEvent {
    /** What DrawerEventEmitter sends; onEvent does nothing with it. */
    object Default : DrawerEvent
}
