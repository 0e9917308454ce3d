package animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** Draws the content scaled by [scale] (ScaleAnimationRef's pulse). */
fun Modifier.scaleAnimation(scale: Float): Modifier = this.scale(scale)
