/*
 * Compose content lambdas for message previews, selected by the variant number given at
 * construction. Variant 0 is an AnimatedVisibilityScope content block that lays out a padded
 * column holding a themed label and a row with one icon. Every other variant casts its argument to
 * PreviewThemeScope and goes through renderPreview, which builds a 400.dp column around
 * CommonComposables.ExpandableAttachments. renderPreview picks the first slot and item set for
 * variant 1 and the second set for any other value. Layout nodes are emitted by hand, so each
 * group or node that is started is closed in reverse order before returning.
 */
package com.oblelia.ui.message

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.w4_2
import com.oblelia.testing.PreviewThemeScope
import common.CommonComposables
import kotlin.jvm.internal.Lambda
import theme.Dimens
import theme.TextStyles
import theme.ThemeColors

/**
 * The variant is fixed per instance and read on every call, so one class serves several content
 * blocks, with ANIMATED_CONTENT as the shared variant 0 instance.
 */
class MessagePreviewLambda(val variant: Int) :
    Lambda<Unit>(3),
    (Any?, Composer, Int) -> Unit {
    companion object {
        @JvmField
        val ANIMATED_CONTENT = MessagePreviewLambda(0)
    }

    /**
     * Emits one attachments preview inside the current composition. It leaves the composer's group
     * stack as it found it on both the skip path and the full path.
     */
    fun renderPreview(
        previewThemeScope: PreviewThemeScope,
        composer: Composer,
        changed: Int,
    ) {
        // Composer.Empty marks a slot that has never stored a value, which is how the remember
        // step below detects first composition.
        val empty = Composer.Empty
        val noChanges = 0
        val start = Alignment.Start
        val modifier = Modifier
        // Variant 1 uses the first preview slot and item set. Any other value falls into the else
        // branch and uses the second set.
        when (variant) {
            1 -> {
                // Skips when the masked flags equal 16 and the composer can skip. For example,
                // changed 16 gives 16 and 0x51 = 16, while 17 gives 17 and composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val previewSize = 400.dp
                // previewSizePx is the w4_2.y result for the same 400.dp and serves below as the
                // key for the remembered content.
                val previewSizePx = w4_2.y(previewSize, composer)
                val sizedModifier = androidx.compose.foundation.layout.h2.d(modifier, previewSize)
                // Opens the outer column group, which is closed by the last endReplaceableGroup of
                // this branch.
                composer.startReplaceableGroup(-483455358)
                // Children stack from the top and align to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                // The key hash and composition locals are read before the node is created, so they
                // belong to this position in the tree.
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(sizedModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first insertion a new node is made from ComposeUiNode.Constructor; on
                // recomposition the existing node at this slot is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and locals are pushed to the node through Updater, which
                // applies them when they differ from the values last set.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the materialized modifier to the node after its policy and locals are
                // set.
                materializer.invoke(SkippableUpdater(composer), composer, noChanges)
                // Opens the content group, which ends right after ExpandableAttachments and before
                // endNode.
                composer.startReplaceableGroup(2058660585)
                // Boxed so the Any? overload of changed() is used.
                val previewSizeKey: Any = previewSizePx
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(previewSizeKey)
                var contentProvider = composer.rememberedValue()
                // The content lambda is rebuilt on first composition or when previewSizePx
                // changes. Otherwise the remembered one is reused, so ExpandableAttachments
                // receives the same instance.
                if (keyChanged || contentProvider === empty) {
                    contentProvider = ExpandableAttachmentsPreviewContentLambda0(previewSizePx)
                    composer.updateRememberedValue(contentProvider)
                }
                composer.endReplaceableGroup()
                // Receives the remembered content followed by the fixed first-set slots and items.
                CommonComposables.ExpandableAttachments(
                    contentProvider as () -> Unit,
                    ExpandableAttachmentsPreviewSlots.firstPreviewPrimary,
                    ExpandableAttachmentsPreviewSlots.firstPreviewSecondary,
                    ExpandableAttachmentsPreviewItems.firstPreviewItem1,
                    ExpandableAttachmentsPreviewItems.firstPreviewItem2,
                    ExpandableAttachmentsPreviewItems.firstPreviewItem3,
                    ExpandableAttachmentsPreviewItems.firstPreviewItem4,
                    ExpandableAttachmentsPreviewItems.firstPreviewItem5,
                    ExpandableAttachmentsPreviewItems.firstPreviewItem6,
                    ExpandableAttachmentsPreviewItems.firstPreviewLast,
                    composer,
                    920350128,
                )
                // Closes, in order, the content group, the layout node, the node group and the
                // outer column group opened above.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }

            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val previewSize = 400.dp
                val previewSizePx = w4_2.y(previewSize, composer)
                val sizedModifier = androidx.compose.foundation.layout.h2.d(modifier, previewSize)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(sizedModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(SkippableUpdater(composer), composer, noChanges)
                composer.startReplaceableGroup(2058660585)
                // Boxed so the Any? overload of changed() is used.
                val previewSizeKey: Any = previewSizePx
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(previewSizeKey)
                var contentProvider = composer.rememberedValue()
                if (keyChanged || contentProvider === empty) {
                    // Only the content lambda class and the second slot and item set differ from
                    // the variant 1 branch; the group and node sequence is the same.
                    contentProvider = ExpandableAttachmentsPreviewContentLambda1(previewSizePx)
                    composer.updateRememberedValue(contentProvider)
                }
                composer.endReplaceableGroup()
                CommonComposables.ExpandableAttachments(
                    contentProvider as () -> Unit,
                    ExpandableAttachmentsPreviewSlots.secondPreviewPrimary,
                    ExpandableAttachmentsPreviewSlots.secondPreviewSecondary,
                    ExpandableAttachmentsPreviewItems.secondPreviewItem1,
                    ExpandableAttachmentsPreviewItems.secondPreviewItem2,
                    ExpandableAttachmentsPreviewItems.secondPreviewItem3,
                    ExpandableAttachmentsPreviewItems.secondPreviewItem4,
                    ExpandableAttachmentsPreviewItems.secondPreviewItem5,
                    ExpandableAttachmentsPreviewItems.secondPreviewItem6,
                    ExpandableAttachmentsPreviewItems.secondPreviewLast,
                    composer,
                    920350128,
                )
                // Same closing order as the variant 1 branch, which keeps the composer's group
                // stack balanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
        }
    }

    /**
     * Entry point for all variants. p1 is cast to the scope type that the variant expects, so an
     * argument of another type fails the cast.
     */
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val modifier = Modifier
                val columnModifier = androidx.compose.foundation.layout.b_2.e(
                    modifier.padding(vertical = Dimens.sectionVerticalPadding),
                    IntrinsicSize.Max,
                )
                // Variant 0 has no skip check, so it emits the whole column each time it is
                // invoked.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(columnModifier)
                // The applier check is done once here and its result is reused for the nested row.
                val hasValidApplier = composer.applier is Applier<*>
                if (!hasValidApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                // Opens the column content group, which holds the label and the row and closes
                // before the column node ends.
                composer.startReplaceableGroup(2058660585)
                // The label gets a rounded badge background from the current theme and then inner
                // padding, so the padding lies inside the colored area.
                val labelModifier = modifier
                    .background(
                        ThemeColors.current(composer).badgeBackground,
                        RoundedCornerShape(Dimens.labelCornerRadius),
                    )
                    .padding(Dimens.labelPadding)
                // The string resource, modifier, badge content color and TextStyles.label are the
                // only non-empty arguments; the rest are zeros and nulls.
                Text(
                    stringResource(2131821784, composer), labelModifier, ThemeColors.current(composer).badgeContent,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.label, composer, 0,
                    1572864, 65528,
                )
                // The row fills all available size and places its children from the start edge,
                // aligned to the top.
                val rowModifier = modifier.fillMaxSize()
                val horizontalArrangement = Arrangement.Start
                // Opens the row group, nested inside the column content group; its node reuses the
                // column's factory.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(horizontalArrangement, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterializer = modifierMaterializerOf(rowModifier)
                if (!hasValidApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                // As with the column, the key hash is written only on insertion or when it has
                // changed.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setCompositeKeyHash)
                }
                rowMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val iconModifier = CommonComposables.withFactor(
                    modifier.padding(end = Dimens.iconEndPadding),
                    2.0f,
                )
                // The icon has no content description and is tinted with the badge background
                // color, which matches the label background.
                Icon(
                    painterResource(2131231246, composer),
                    null,
                    iconModifier,
                    ThemeColors.current(composer).badgeBackground,
                    composer,
                    440,
                    0,
                )
                // Eight ends mirror the eight starts in reverse: row content group, row node, row
                // node group, row group, column content group, column node, column node group and
                // outer column group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Variant 1 and every other nonzero value share renderPreview, which itself chooses
            // the preview set by variant.
            1 -> {
                renderPreview(p1 as PreviewThemeScope, composer, changed)
            }

            else -> {
                renderPreview(p1 as PreviewThemeScope, composer, changed)
            }
        }
    }
}
