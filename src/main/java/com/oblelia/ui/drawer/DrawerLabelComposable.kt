/*
 * Passes a label string resource id to DrawerLabelUi from a composable.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import labels.DrawerLabelUi

@Composable
internal fun DrawerLabelComposable(labelResId: Int) {
    DrawerLabelUi(labelResId)
}
