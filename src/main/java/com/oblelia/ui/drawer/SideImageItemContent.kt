/*
 * Composable that passes a modifier, icon and title resource ids, a side image painter with its
 * size, and a click callback unchanged to SideImageItem.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.ui.subscription.SideImageItem
import painter.Painter

@Composable
fun SideImageItemContent(
    modifier: Modifier,
    mainIconResId: Int,
    titleRes: Int,
    sideImagePainter: Painter,
    sideImageSize: Float,
    onClick: () -> Unit
) = SideImageItem(modifier, mainIconResId, titleRes, sideImagePainter, sideImageSize, onClick)
