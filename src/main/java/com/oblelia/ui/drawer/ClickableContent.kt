/*
 * Composable that passes its click callback straight to f5_2.k.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.f5_2

@Composable
fun ClickableContent(
    onClick: () -> Unit
) {
    f5_2.k(onClick)
}
