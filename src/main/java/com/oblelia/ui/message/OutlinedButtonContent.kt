/*
 * Row content for an outlined button: unless skipped, it emits a Row node step by step, then
 * beforeText, then a Box node with a fill weight of 1 that hosts textContent, and finally a
 * trailing icon from trailingIconResId. The Row and Box blocks run the same node sequence (keyed
 * group start, measure policy, locals, key hash, materialized modifier) and share nodeConstructor,
 * the setter values and hasValidApplier. Bits of dirty are shifted into each child lambda's change
 * flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.message

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.F
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.T
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.c0
import androidx.compose.runtime.o0
import androidx.compose.runtime.q
import androidx.compose.runtime.r
import androidx.compose.runtime.v
import common.Helpers
import layoutnode.NodeGroups
import theme.AppTheme
import theme.Dimens

class OutlinedButtonContent(
    private val beforeText: (Composer, Int) -> Unit,
    private val dirty: Int,
    private val trailingIconResId: Int,
    private val textContent: (Composer, Int) -> Unit,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // 0x51 masks bits 0, 4 and 6; skipping needs exactly bit 4 (value 16) and a skipping
        // composer.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.v_2).F()) {
            (composer as androidx.compose.runtime.v_2).T()
        } else {
            // Row: leading content, weighted box holding the text, trailing icon
            val verticalAlignment = androidx.compose.ui.b_2.M
            val horizontalArrangement = androidx.compose.foundation.layout.j_2(Dimens.contentSpacing)
            val composerImpl = composer as androidx.compose.runtime.v_2
            composerImpl.Z(693286680)
            // Base modifier for the Row node and for the trailing icon's modifier; the Box uses
            // the weight element instead.
            val modifier = androidx.compose.ui.p_2.b
            val rowMeasurePolicy = androidx.compose.foundation.layout.e2_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.r()
            val nodeConstructor = androidx.compose.ui.node.m_2.b
            val rowContent = androidx.compose.ui.layout.w_2.k(modifier)
            // Computed once here and checked again before the Box node on the same composer.
            val hasValidApplier = composerImpl.a is androidx.compose.runtime.e_2
            if (!hasValidApplier) {
                kotlinx.coroutines.e0_2.t()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.q(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.m_2.f
            Helpers.updateNode(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.m_2.e
            Helpers.updateNode(composerImpl, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.m_2.i
            // The key hash is written when O is set or when the value read by O() differs from
            // rowKeyHash, so an equal stored hash skips the write.
            if (composerImpl.O || composerImpl.O() != rowKeyHash) {
                NodeGroups.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, rowContent, androidx.compose.runtime.m3_2(composerImpl), composerImpl, 2058660585)
            // beforeText gets dirty bits 4 to 6 as bits 1 to 3: dirty = 0x20 gives (0x20 shr 3)
            // and 0xe = 4.
            beforeText.invoke(composerImpl, (dirty shr 3) and 0xe)
            // With the fixed weight 1.0f this check passes, and coerceAtMost below keeps 1.0.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
            }
            // fill = true makes the Box take the width the Row has left after its unweighted
            // children, beforeText and the icon.
            val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            composerImpl.Z(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.u_2.c(androidx.compose.ui.b_2.a, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.r()
            val boxContent = androidx.compose.ui.layout.w_2.k(element)
            if (!hasValidApplier) {
                kotlinx.coroutines.e0_2.t()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.q(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            Helpers.updateNode(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            Helpers.updateNode(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != boxKeyHash) {
                NodeGroups.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            NodeGroups.invokeMaterializer(0, boxContent, androidx.compose.runtime.m3_2(composerImpl), composerImpl, 2058660585)
            // textContent gets dirty bits 7 to 9 as bits 1 to 3: dirty = 0x100 gives (0x100 shr 6)
            // and 0xe = 4.
            NodeGroups.invokeAndEndGroups((dirty shr 6) and 0xe, textContent, composerImpl, false, true)
            composerImpl.v(false)
            composerImpl.v(false)
            val iconModifier = androidx.compose.foundation.layout.h2.l(modifier, Dimens.iconSize)
            // Trailing icon: painter from trailingIconResId, a fixed string resource as its
            // description, iconModifier and the theme's iconTint.
            androidx.compose.material3.a9_2.b(
                kotlinx.coroutines.e0_2.x(trailingIconResId, composerImpl),
                Helpers.stringResource(2131820631, composerImpl),
                iconModifier,
                AppTheme.colors(composerImpl).iconTint,
                composerImpl,
                392,
                0,
            )
            NodeGroups.endGroups(composerImpl, false, true, false, false)
        }
    }
}
