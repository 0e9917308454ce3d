/*
 * Composable content that builds a circular icon button from a single modifier chain, then picks
 * the fill and the icon tint from the current scheme by style and enabled state. One size tier
 * sets both the outer circle and the icon inside it. Taps reach onClick through a remembered
 * forwarder.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.*

// Round icon button: sized by `size`, clipped to a circle, clickable, filled
// according to `style` and `enabled`, optionally bordered, with the icon
// centered inside.
class IconButtonContent(
    private val modifier: Modifier,
    private val size: ButtonSize,
    private val dirty: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val style: ButtonStyle,
    private val borderStoke: BorderStroke?,
    private val icon: Painter,
    private val description: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The container diameter here and the icon size further down come from the same tier.
        // SMALL pairs iconButtonSmall with iconSmall, and LARGE pairs iconButtonLarge with
        // iconLarge.
        val sizeDp = when (size) {
            ButtonSize.SMALL -> AppDimens.iconButtonSmall
            ButtonSize.MEDIUM -> AppDimens.iconButtonSize
            ButtonSize.LARGE -> AppDimens.iconButtonLarge
        }
        var built = modifier.size(sizeDp)
        val shape = CircleShape
        // Clipping before clickable and background keeps the press indication and the fill inside
        // the circle.
        built = built.clip(shape)
        // Keying remember on onClick keeps the same forwarder across recompositions until a
        // different onClick arrives, so clickable is not handed a new lambda on each pass. When
        // enabled is false, the modifier ignores taps.
        built = built.clickable(enabled = enabled, onClick = remember(onClick) { ClickHandlerForwarder(onClick) })
        val bgRaw = currentScheme()
        // Only PRIMARY and SECONDARY switch to a disabled fill. OUTLINE keeps outlineBackground in
        // both states, and GHOST and DANGER stay transparent.
        val bgColor: Color = if (enabled) {
            when (style) {
                ButtonStyle.PRIMARY -> bgRaw.primaryBackground
                ButtonStyle.SECONDARY -> bgRaw.secondaryBackground
                ButtonStyle.OUTLINE -> bgRaw.outlineBackground
                ButtonStyle.GHOST -> Color.Transparent
                ButtonStyle.DANGER -> Color.Transparent
            }
        } else {
            when (style) {
                ButtonStyle.PRIMARY -> bgRaw.primaryBackgroundDisabled
                ButtonStyle.SECONDARY -> bgRaw.secondaryBackgroundDisabled
                ButtonStyle.OUTLINE -> bgRaw.outlineBackground
                ButtonStyle.GHOST -> Color.Transparent
                ButtonStyle.DANGER -> Color.Transparent
            }
        }
        built = built.background(bgColor, shape)
        // The border is only added when a stroke was given.
        if (borderStoke != null) {
            built = built.border(borderStoke, shape)
        }
        // TopStart applies to children without their own alignment. The icon overrides it by
        // aligning itself to the center.
        Box(modifier = built, contentAlignment = Alignment.TopStart) {
            val innerSize = when (size) {
                ButtonSize.SMALL -> AppDimens.iconSmall
                ButtonSize.MEDIUM -> AppDimens.iconSize
                ButtonSize.LARGE -> AppDimens.iconLarge
            }
            val innerModifier = Modifier.size(innerSize).align(Alignment.Center)
            val colors = currentScheme()
            // When disabled, PRIMARY sets the alpha of textOnPrimary to 0.5 whatever the base
            // alpha was, so an opaque base becomes half transparent. The other styles swap to
            // separate disabled colors, and DANGER uses its own danger pair.
            val tint = when (style) {
                ButtonStyle.PRIMARY -> {
                    val base = colors.textOnPrimary()
                    if (enabled) base else base.copy(alpha = 0.5f)
                }
                ButtonStyle.SECONDARY -> if (enabled) colors.iconDefault else colors.iconDisabled
                ButtonStyle.OUTLINE -> if (enabled) colors.iconDefault else colors.iconDisabled
                ButtonStyle.GHOST -> if (enabled) colors.iconDefault else colors.iconDisabled
                ButtonStyle.DANGER -> if (enabled) colors.iconDanger else colors.iconDangerDisabled
            }
            Icon(
                painter = icon,
                contentDescription = description,
                modifier = innerModifier,
                tint = tint,
            )
        }
    }
}
