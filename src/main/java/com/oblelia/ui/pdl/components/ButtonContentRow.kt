/*
 * Draws the inner row of a button: an optional leading icon, the text and an optional trailing
 * chevron, placed left to right in that order inside a row node that is built directly through the
 * composer. StyledButtonContent creates this class and passes it, wrapped by composableLambda, as
 * the button's content, so its fields mirror that button's arguments. The typography depends on
 * size, and both icons are sized from size in the same way.
 */
package com.oblelia.ui.pdl.components

import com.oblelia.ui.util.compose
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.e2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.runtime.m3_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.w4_2
import composition.endGroups
import composition.materializeModifier
import composition.updateCompositeKeyHash
import kotlin.jvm.internal.Lambda
import nodes.updateNode
import painter.IconPainter
import app.theme.AppDimens
import app.theme.TypographyStyles

class ButtonContentRow(
    private val icon: IconPainter?,
    private val text: String,
    private val size: ButtonSize2,
    private val dirty: Int,
    private val hasChevron: Boolean
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        flags: Int
    ) {
        // Skips only when the masked flags equal 16 and the composer allows skipping. For example,
        // flags 0x10 masks to 0x10 and may skip, while 0x11 masks to 0x11 and takes the drawing
        // branch.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = androidx.compose.ui.b_2.M
            val arrangement = androidx.compose.foundation.layout.m_2.a
            val spacing = AppDimens.buttonIconSpacing
            val horizontalArrangement = androidx.compose.foundation.layout.j_2(spacing)
            val composerImpl = composer

            // Row layout node: measure policy, node creation and modifier materialization
            composerImpl.startReplaceGroup(693286680)
            val modifier = androidx.compose.ui.p_2.b
            val measurePolicy = e2_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.r()
            val constructor = androidx.compose.ui.node.m_2.b
            val skippableUpdate = androidx.compose.ui.layout.w_2.k(modifier)
            if (composerImpl.a !is androidx.compose.runtime.e_2) {
                kotlinx.coroutines.e0_2.t()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.q(constructor)
            } else {
                composerImpl.o0()
            }
            updateNode(composerImpl, measurePolicy, androidx.compose.ui.node.m_2.f)
            updateNode(composerImpl, localMap, androidx.compose.ui.node.m_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.m_2.i
            // The key hash is written when O is true, or when O() no longer matches the hash read
            // before the node was started.
            if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            materializeModifier(0, skippableUpdate, m3_2(composerImpl), composerImpl, 2058660585)

            // The conditional icon sits in its own replace group, so adding or removing it does
            // not shift the slots of the text composed after it.
            composerImpl.startReplaceGroup(729325492)
            if (icon != null) {
                // The button text also serves as the icon's content description.
                composerImpl.compose { Icon(icon, text, modifier = h2.l(modifier, w4_2.I(size))) }
            }
            composerImpl.endReplaceGroup()
            // This when has no else branch, so ButtonSize2 has exactly these two values, and each
            // size picks a fixed style. A new size value would have to be added here for this to
            // compile.
            val textStyle = when (size) {
                ButtonSize2.MEDIUM -> TypographyStyles.TITLE_LARGE_MEDIUM
                ButtonSize2.SMALL -> TypographyStyles.TITLE_MEDIUM_MEDIUM
            }
            composerImpl.compose { Text(text, style = textStyle) }
            // The chevron gets its own group for the same reason. Like the leading icon, it is
            // sized from size and uses the text as its content description.
            composerImpl.startReplaceGroup(2049783386)
            if (hasChevron) {
                // Trailing chevron icon
                composerImpl.compose { Icon(kotlinx.coroutines.e0_2.x(2131230885, composerImpl), text, modifier = h2.l(modifier, w4_2.I(size))) }
            }
            endGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceGroup()
        }
    }
}
