/*
 * Forwards a nullable icon resource id, an ImageVector and a background colour unchanged to
 * IconVectorBackgroundUi.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import icons.IconVectorBackgroundUi

@Composable
internal fun DrawerIconVectorComposable(
    iconResId: Int?,
    iconVector: ImageVector,
    backgroundColor: Color,
) {
    // A null resource id is passed on as it is, next to the vector.
    IconVectorBackgroundUi(iconResId, iconVector, backgroundColor)
}
