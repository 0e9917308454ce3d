package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** Children spaced [space] apart (Arrangement.spacedBy), as the app's compiled layout code builds it. */
fun j_2(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
