/*
 * Builds a themed button by working out a minimum size, padding, container and text colors, and an
 * optional outline border from size, style and enabled. It then calls z_2.a with onClick and a
 * content lambda that wraps ButtonContentRow. All colors come from ThemeSchemes.currentScheme and
 * are read inside replace groups with fixed keys, so the slot layout stays the same across
 * recompositions. dirty is handed to the row, and parts of it are shifted into the flags of the
 * final call.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.material3.t2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import lambdas.composableLambda
import painter.IconPainter
import app.theme.AppDimens
import app.theme.ThemeSchemes

class StyledButtonContent(
    private val modifier: Modifier,
    private val size: ButtonSize2,
    private val dirty: Int,
    private val style: ButtonVariant,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val icon: IconPainter?,
    private val text: String,
    private val hasChevron: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Skips only when the masked flags are 2 and the composer allows it. Flags 6 also masks to
        // 2, because bit 2 lies outside 0xb.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val contentPadding = o1_2.b(AppDimens.buttonHorizontalPadding, 0.0f, 2)
            val composerImpl = composer
            composerImpl.startReplaceGroup(-1558970507)
            // This when covers both sizes, so the minimum size always has a value; it is applied
            // to modifier just below.
            val minSize = when (size) {
                ButtonSize2.MEDIUM -> AppDimens.buttonMinSizeMedium
                ButtonSize2.SMALL -> AppDimens.buttonMinSizeSmall
            }
            composerImpl.endReplaceGroup()
            val styledModifier = h2.f(modifier, minSize, 0.0f, 2)

            composerImpl.startReplaceGroup(-230054450)
            val scheme = ThemeSchemes.currentScheme(composerImpl)
            val defaultContentPadding = t2_2.a
            // Only PRIMARY, SECONDARY and TERTIARY get a background from the scheme. Any other
            // variant, OUTLINE included, falls to the else value.
            val containerColor = when (style) {
                ButtonVariant.PRIMARY -> scheme.buttonPrimaryBackground()
                ButtonVariant.SECONDARY -> scheme.buttonSecondaryBackground()
                ButtonVariant.TERTIARY -> scheme.buttonTertiaryBackground()
                else -> androidx.compose.ui.graphics.u_2.f
            }
            // OUTLINE shares textPrimary with SECONDARY and TERTIARY, and only variants not listed
            // here get textAccent.
            val contentColor = when (style) {
                ButtonVariant.PRIMARY -> scheme.textOnPrimary()
                ButtonVariant.SECONDARY -> scheme.textPrimary()
                ButtonVariant.TERTIARY -> scheme.textPrimary()
                ButtonVariant.OUTLINE -> scheme.textPrimary()
                else -> scheme.textAccent()
            }
            // TERTIARY uses the same background whether the button is enabled or disabled.
            val disabledContainerColor = when (style) {
                ButtonVariant.PRIMARY -> scheme.buttonPrimaryDisabledBackground()
                ButtonVariant.SECONDARY -> scheme.buttonSecondaryDisabledBackground()
                ButtonVariant.TERTIARY -> scheme.buttonTertiaryBackground()
                else -> androidx.compose.ui.graphics.u_2.f
            }
            // The disabled text of PRIMARY is derived from textOnPrimary with 0.5f, not taken from
            // a separate scheme color.
            val disabledContent = when (style) {
                ButtonVariant.PRIMARY -> androidx.compose.ui.graphics.u_2.b(scheme.textOnPrimary(), 0.5f, 14)
                ButtonVariant.SECONDARY -> scheme.textDisabled()
                ButtonVariant.TERTIARY -> scheme.textDisabled()
                ButtonVariant.OUTLINE -> scheme.textDisabled()
                else -> scheme.textAccentDisabled()
            }
            // The four colors are passed in this order: enabled container, enabled content,
            // disabled container, disabled content.
            val buttonColors = t2_2.b(
                containerColor,
                contentColor,
                disabledContainerColor,
                disabledContent,
                composerImpl,
                0
            )
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(1316979648)
            // Only OUTLINE gets a border, and its color follows enabled. Each branch reads the
            // scheme in a group with its own key, so toggling enabled does not reuse the other
            // branch's slots.
            val border = if (style == ButtonVariant.OUTLINE) {
                val outlineColor = if (enabled) {
                    composerImpl.startReplaceGroup(48777614)
                    val color = ThemeSchemes.currentScheme(composerImpl).borderDefault()
                    composerImpl.endReplaceGroup()
                    color
                } else {
                    composerImpl.startReplaceGroup(48777680)
                    val color = ThemeSchemes.currentScheme(composerImpl).borderDisabled()
                    composerImpl.endReplaceGroup()
                    color
                }
                composerImpl.startReplaceGroup(613891315)
                composerImpl.endReplaceGroup()
                androidx.compose.foundation.r_2.a(1, outlineColor)
            } else {
                null
            }
            composerImpl.endReplaceGroup()

            // The row receives this button's icon, text, size, dirty and chevron values, so what
            // is drawn inside matches the button's arguments.
            val content = composableLambda(
                composer,
                1855946556,
                ButtonContentRow(icon, text, size, dirty, hasChevron)
            )
            // The flags argument copies dirty bits 22 to 24 into bits 1 to 3 and bits 19 to 21
            // into bits 7 to 9, then adds the fixed 0x30c00000. For example, dirty 0x400000 gives
            // 2 from the first part and 0 from the second, so the result is 0x30c00002.
            androidx.compose.material3.z_2.a(
                onClick,
                styledModifier,
                enabled,
                null,
                buttonColors,
                null,
                border,
                contentPadding,
                null,
                content,
                composer,
                (0xe and (dirty shr 21)) or 0x30c00000 or ((dirty shr 12) and 0x380),
                296
            )
        }
    }
}
