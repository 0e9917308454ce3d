/*
 * Builds a button's label row by hand: it makes a row measure policy, creates or reuses the layout
 * node, and emits a leading icon with label, the optional text and an optional trailing icon
 * inside it. The captured dirty word holds change bits for the captured values, and each child
 * call gets those bits shifted into its own argument positions. Every start call is closed by an
 * end in reverse order, and that nesting has to stay intact.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.oblelia.ui.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.VerticalAlignElement
import composeutil.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import composeutil.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import elements.IconWithLabel
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import spacing.TinyFixedSpacer

internal class LabelWithIconContentLambda(
    private val hasTrailingIcon: Boolean,
    private val iconSize: Float,
    private val leadingIconPainter: Painter?,
    private val leadingIconVector: ImageVector?,
    private val text: String?,
    private val textColor: Long,
    private val dirty: Int,
    private val hasLeadingIcon: Boolean,
    private val textStyle: TextStyle?,
    private val trailingIconVector: ImageVector?,
) : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        modifier: RowScope,
        composer: Composer,
        flags: Int,
    ) {
        // The same bits are tested as in the other row-content lambda. For example, flags 80 gives
        // 80 and 0x51 = 80, not 16, so the body runs even when the composer is skipping.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // SpaceBetween pushes the trailing icon to the far end. The arrangement follows
            // hasTrailingIcon, while the trailing icon itself is drawn only when
            // trailingIconVector is non-null; these two are read independently.
            val horizontalArrangement = if (hasTrailingIcon) Arrangement.SpaceBetween else Arrangement.Start
            val center = Alignment.CenterVertically
            // Row laid out by hand: measure policy, node creation and materialized modifier
            composer.startReplaceableGroup(693286680)
            val modifier2 = Modifier
            val measurePolicy = rowMeasurePolicy(horizontalArrangement, center, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = modifierMaterializerOf(modifier2)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is remembered in the slot table and pushed to the node only on first
            // insert or when it has changed. A reused node whose stored hash matches skips the
            // apply.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Dirty bits 1–3 move to 13–15 (dirty 2 gives 2 shl 12 = 8192, which mask 57344
            // keeps), bits 16–18 move to 7–9 and bits 22–24 move to 10–12. The constant 64 is ORed
            // in unchanged.
            IconWithLabel(
                iconSize,
                leadingIconPainter,
                leadingIconVector,
                text,
                textColor,
                VerticalAlignElement(center),
                composer,
                dirty shr 9 and 896 or 64 or (dirty shr 12 and 7168) or (dirty shl 12 and 57344),
                0,
            )
            composer.startReplaceableGroup(1006376212)
            // Text and its leading spacer are emitted only when text is non-null. The spacer also
            // needs hasLeadingIcon, so an icon with no text gets no gap.
            if (text != null) {
                composer.startReplaceableGroup(1006376248)
                if (hasLeadingIcon) {
                    TinyFixedSpacer(composer, 0)
                }
                composer.endReplaceableGroup()
                // With no textStyle the text is drawn at FontWeight.Medium. With a style, the
                // weight argument is null and the style's own weight applies.
                if (textStyle == null) {
                    composer.startReplaceableGroup(1006376371)
                    // Dirty bits 22–24 move to 1–3 and bits 1–3 move to 7–9. These are the same
                    // bits routed to text and textColor for IconWithLabel; for example, dirty
                    // 4194304 (bit 22) shr 21 gives 2, which mask 14 keeps.
                    Text(
                        text,
                        null,
                        textColor,
                        0L,
                        null,
                        FontWeight.Medium,
                        null,
                        0L,
                        null,
                        TextAlign.Start,
                        0L,
                        0,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        (dirty shr 21 and 14) or 196608 or (dirty shl 6 and 896),
                        384,
                        126426,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1006376674)
                    // The second flag word adds dirty bits 25–27, shifted down to 19–21, to the
                    // constant 384.
                    Text(
                        text,
                        null,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Start,
                        0L,
                        0,
                        true,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        (dirty shr 21 and 14) or (dirty shl 6 and 896),
                        (dirty shr 6 and 3670016) or 384,
                        60922,
                    )
                    composer.endReplaceableGroup()
                }
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1049111288)
            // The trailing icon gets its own spacer, uses the label text as its content
            // description, and takes iconSize with the same vertical centering as the leading
            // icon.
            if (trailingIconVector != null) {
                TinyFixedSpacer(composer, 0)
                val iconModifier = Modifier.size(iconSize).then(VerticalAlignElement(center))
                val shifted = dirty shr 18
                // Masking shifted with 112 and 14 keeps dirty bits 19–24 at 1–6, and bits 1–3 go
                // to 10–12. For example, dirty 2 gives 2 shl 9 = 1024, inside mask 7168.
                Icon(
                    trailingIconVector,
                    text,
                    iconModifier,
                    textColor,
                    composer,
                    (shifted and 112) or (shifted and 14) or (dirty shl 9 and 7168),
                    0,
                )
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
