/*
 * Provides three fixed composable bodies, chosen by the index given at construction. Index 0 is a
 * row layout node holding one 84dp item, index 1 is a muted 30dp upcoming-feature icon, and any
 * other index is a coming-soon string passed to f5_2.h. The companion creates one shared instance
 * per body, so callers reuse those instead of building new ones. Each branch runs only when its
 * changed flags or the composer require it; otherwise it skips to the end of its group.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.layout.e2_2
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.R
import components.Components
import composeutil.ComposeUtil
import kotlinx.coroutines.e0_2
import layoutsupport.LayoutNodeSupport
import theme.PoeAppTheme

/**
 * The instance holds only its index, so one instance serves every composition. Any index other
 * than 0 or 1 takes the text branch.
 */
internal class HomeComposableLambda(private val index: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, composeAnimation: Int) {
        when (index) {
            0 -> {
                // The body runs unless the masked flags equal 2 and the composer is skipping. For
                // example, flags of 3 give 3 and 0xb = 3, so the row is rebuilt anyway.
                if ((composeAnimation and 0xb) != 2 || !composer.skipping) {
                    // Row layout node holding a single 84dp item
                    val verticalAlignment = androidx.compose.ui.b_2.M
                    composer.startReplaceableGroup(693286680)
                    val measurePolicy =
                        e2_2.a(androidx.compose.foundation.layout.m_2.a, verticalAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = androidx.compose.ui.node.m_2.b
                    val materializer = androidx.compose.ui.layout.w_2.k(Modifier)
                    if (composer.applier !is Applier<*>) {
                        e0_2.t()
                    }
                    // On recomposition the existing node is reused, and a node is created from
                    // factory only while inserting, so this row always maps to one node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the composition-local map are handed to the node
                    // through updateNode on every pass through this branch.
                    ComposeUtil.updateNode(composer, measurePolicy, androidx.compose.ui.node.m_2.f)
                    ComposeUtil.updateNode(composer, localMap, androidx.compose.ui.node.m_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.m_2.i
                    // The key hash is written only for a new node or when the remembered hash
                    // differs; otherwise the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeSupport.setCompositeKeyHash(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    LayoutNodeSupport.startNodeContent(
                        0,
                        materializer,
                        SkippableUpdater(composer),
                        composer,
                        2058660585
                    )
                    composer.startReplaceableGroup(-1549146761)
                    composer.endReplaceableGroup()
                    // SizedItem is the only child emitted between the node start and the closing
                    // call below.
                    Components.SizedItem(Modifier.size(84.dp), composer, 0, 0)
                    // This runs last, after the 84dp item has been emitted inside the row node.
                    LayoutNodeSupport.endNodeGroups(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if ((composeAnimation and 0xb) != 2 || !composer.skipping) {
                    // The painter comes from e0_2.x with the drawable id, and the tint is read
                    // from the theme's textMuted color on each run.
                    val painter = e0_2.x(R.drawable.poe_upcoming_feature_60dp, composer)
                    val tint = PoeAppTheme.colors(composer).textMuted
                    composer.startReplaceableGroup(-1922216826)
                    composer.endReplaceableGroup()
                    // The icon is drawn at 30dp with an empty content description string.
                    Icon(painter, "", Modifier.size(30.dp), tint, composer, 56, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This follows the same skip rule as the other branches; the coming-soon string is
                // resolved on each run before f5_2.h receives it.
                if ((composeAnimation and 0xb) != 2 || !composer.skipping) {
                    f5_2.h(
                        ComposeUtil.resourceString(R.string.coming_soon, composer),
                        null,
                        null,
                        null,
                        composer,
                        0,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        @JvmField
        val rowContent = HomeComposableLambda(0)

        @JvmField
        val upcomingFeatureIcon = HomeComposableLambda(1)

        @JvmField
        val comingSoonText = HomeComposableLambda(2)
    }
}
