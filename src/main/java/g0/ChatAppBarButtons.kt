package g0

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.oblelia.ui.computepoints.ComputePointsBannerContent
import com.oblelia.ui.pdl.components.ButtonSize
import com.oblelia.ui.pdl.components.ButtonStyle

/** An icon button of the design system ([style] and [size] as the bar names them). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PdlIconButton(
    style: ButtonStyle,
    size: ButtonSize,
    modifier: Modifier = Modifier,
    icon: Painter,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) { Icon(icon, contentDescription = null) }
}

/** The compute-points warning under the chat's app bar ([ComputePointsBannerContent]). */
@Composable
fun OutOfPointsWarningBanner(isSubscribed: Boolean, pointsBannerTypeAndPercent: Pair<*, *>, onDismiss: () -> Unit, onTapDetails: () -> Unit) {
    ComputePointsBannerContent(isSubscribed, pointsBannerTypeAndPercent, onTapDetails, onDismiss)()
}
