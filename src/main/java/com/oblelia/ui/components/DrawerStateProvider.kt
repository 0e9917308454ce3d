/*
 * Provider lambda that reads the drawer's current value on each call, so callers always get the
 * latest settled value.
 */
package com.oblelia.ui.components

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

class DrawerStateProvider(private val drawerState: DrawerState) : () -> DrawerValue {
    override fun invoke(): DrawerValue {
        return drawerState.currentValue
    }
}
