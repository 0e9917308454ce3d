package com.google.android.gms.internal.measurement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import icons.IconBackgroundUi
import labels.DrawerLabelUi

/** A drawer item (R8 name f): its icon, then its label over its subtitle, drawn at [alpha]; a click runs [onClick]. */
@Composable
fun f(modifier: Modifier, iconView: @Composable () -> Unit, labelView: @Composable () -> Unit, subtitleView: @Composable () -> Unit, alpha: Float, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().alpha(alpha).clickable(onClick = onClick).padding(16.dp, 12.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
        iconView()
        Column { labelView(); subtitleView() }
    }
}

/** A drawer menu item (R8 name c): [f] with the icon and label of the given resources and no subtitle. */
@Composable
fun c(modifier: Modifier = Modifier, iconResId: Int, labelResId: Int, onClick: () -> Unit) =
    f(modifier, { IconBackgroundUi(iconResId) }, { DrawerLabelUi(labelResId) }, {}, 1f, onClick)
