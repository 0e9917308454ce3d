package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing and size values of the chat, message and list screens. */
object Dimens {
    val screenPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 8.dp
    val sectionVerticalPadding: Dp = 8.dp
    val contentSpacing: Dp = 8.dp
    val listSpacing: Dp = 8.dp
    val iconSize: Dp = 20.dp
    val iconSizeSmall: Dp = 16.dp
    val iconEndPadding: Dp = 4.dp
    val imageSize: Dp = 64.dp
    val imageCornerRadius: Dp = 8.dp
    val attachmentSize: Dp = 64.dp
    val attachmentPreviewSize: Dp = 48.dp
    val attachmentCornerRadius: Dp = 8.dp
    val labelPadding: Dp = 4.dp
    val labelCornerRadius: Dp = 4.dp
    val pillCornerRadius: Dp = 16.dp
    val pillHorizontalPadding: Dp = 12.dp
    val pillVerticalPadding: Dp = 4.dp
    val buttonMinSize: Dp = 36.dp
    val buttonCornerRadius: Dp = 18.dp
    val buttonHorizontalPadding: Dp = 12.dp
    val buttonVerticalPadding: Dp = 6.dp
    val appBarButtonMinWidth: Dp = 48.dp
    val drawerMaxWidth: Dp = 360.dp

    /** The share of the screen width the drawer takes. */
    const val drawerWidthFraction: Float = 0.85f
}

/** The horizontal padding of a screen's content (the chat's message list). */
val ContentHorizontalPadding: Dp = 16.dp

/** The spacing values under the name EmailRowContent reads (its row's spacing): [app.theme.AppDimens]. */
typealias Spacing = app.theme.AppDimens
