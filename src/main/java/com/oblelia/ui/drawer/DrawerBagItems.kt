package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.f5_2

/**
 * The drawer's creators and settings items, called on the shared helper bag f5_2 by the drawer
 * (a: the creators item shown when the state allows it, k: the settings item).
 */
@Composable
fun f5_2.Companion.a(onClick: () -> Unit) = DrawerTextItem("Creators", onClick)

@Composable
fun f5_2.Companion.k(onClick: () -> Unit) = DrawerTextItem("Settings", onClick)
