package com.oblelia.ui.components

import androidx.compose.material3.DrawerState
import androidx.compose.material3.u2_2
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.datastore.core.b0_2

/**
 * Collects the drawer state flow and hands it to an action that holds the keyboard controller.
 */
private suspend fun DrawerKeyboardEffect(drawerState: DrawerState, keyboardController: SoftwareKeyboardController?) {
    // snapshotFlow re-runs its block whenever a state it reads changes. It emits only values that
    // differ from the previous emission.
    val imeVisibleFilter = snapshotFlow(GenerateAppleAuthNonce(drawerState))
    val collector = b0_2(imeVisibleFilter, 16)
    val drawerAction = u2_2(6, keyboardController)
    collector.b(drawerAction)
}
