/*
 * Composable with no parameters and no state that only calls w4_2.n.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.w4_2

@Composable
fun DrawerContentUpdater() {
    w4_2.n()
}
