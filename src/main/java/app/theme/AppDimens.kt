/*
 * Holds fixed layout constants, most of them Dp values and a few plain Float dp amounts; nothing
 * is computed or changed at run time.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's spacing and size values. Members used as bare numbers by their callers (a dp amount
 * that a caller converts itself) are plain floats.
 */
object AppDimens {
    /**
     * Many members share a value (16, 8 or 4 dp) but are independent, so changing one leaves the
     * others as they are.
     */
    val padding: Dp = 16.dp
    val paddingSmall: Dp = 4.dp
    val paddingMedium: Dp = 8.dp
    val paddingLarge: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val verticalPadding: Dp = 4.dp
    val edgePadding: Dp = 8.dp
    val contentPadding: Dp = 8.dp
    val contentTopPadding: Dp = 8.dp
    val contentSpacing: Dp = 8.dp
    val defaultSpacing: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val rowSpacing: Dp = 8.dp
    val listItemSpacing: Dp = 12.dp
    val labelSpacing: Dp = 8.dp
    val textSpacing: Dp = 4.dp
    val spacerHeight: Dp = 16.dp
    val dividerPadding: Dp = 8.dp
    val headerVerticalPadding: Dp = 4.dp
    val messagePadding: Dp = 12.dp
    val messageSpacing: Dp = 8.dp
    val messageHorizontalPaddingSt: Dp = 16.dp
    val cornerRadius: Dp = 8.dp
    val codeBlockCornerRadius: Dp = 8.dp
    val codeHeaderPadding: Dp = 8.dp
    val codeHeaderStartPadding: Dp = 12.dp
    val expandButtonPadding: Dp = 4.dp
    val barHorizontalPadding: Dp = 12.dp
    val barHorizontalPaddingExtra: Dp = 4.dp
    val tooltipHorizontalPadding: Dp = 12.dp
    val tooltipVerticalPadding: Dp = 8.dp
    val iconSize: Dp = 20.dp
    val iconSmall: Dp = 16.dp
    val iconLarge: Dp = 24.dp
    val iconPadding: Dp = 16.dp
    val iconSpacing: Dp = 4.dp
    val iconButtonSize: Dp = 32.dp
    /**
     * iconButtonSmall and iconButtonSize are both 32 dp, the same as buttonMinSizeSmall.
     */
    val iconButtonSmall: Dp = 32.dp
    val iconButtonLarge: Dp = 48.dp
    val iconButtonPadding: Dp = 8.dp
    val buttonIconSize: Dp = 16.dp
    val buttonIconSpacing: Dp = 8.dp
    val buttonHorizontalPadding: Dp = 16.dp
    val buttonMinSizeSmall: Dp = 32.dp
    val buttonMinSizeMedium: Dp = 40.dp
    val baseModifier: Dp = 16.dp

    /** Plain dp amounts the callers convert to pixels themselves. */
    const val iconMargin: Float = 8f
    /**
     * Because these are const, each value is copied into its callers when they are compiled, so a
     * change reaches a caller only after that caller is rebuilt.
     */
    const val cardSpacing: Float = 8f
    const val primarySpanTextSize: Float = 16f
    const val secondarySpanTextSize: Float = 13f
    /**
     * inlineIconSize, at 14, sits between the secondary (13) and primary (16) span text sizes.
     */
    const val inlineIconSize: Float = 14f
}
