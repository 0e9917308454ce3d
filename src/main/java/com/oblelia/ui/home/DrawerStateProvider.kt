/*
 * Wraps a DrawerState in a lambda that returns that instance on each call.
 */
package com.oblelia.ui.home

import androidx.compose.material3.DrawerState

fun drawerStateProvider(drawerState: DrawerState) = { drawerState }
