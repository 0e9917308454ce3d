package drawerui

import navdrawer.invokeFmClick

/**
 * The same drawer-entry click as [invokeFmClick], under the name some entries call it by.
 */
fun closeDialog(onInvoke: () -> Unit, onDrawerStateChanged: (Boolean) -> Unit) =
    invokeFmClick(onInvoke, onDrawerStateChanged)
