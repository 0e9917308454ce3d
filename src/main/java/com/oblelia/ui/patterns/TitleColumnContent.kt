/*
 * Slot lambda that builds a single layout node and places the title inside it as header text.
 * After the usual skip check, it opens replaceable groups and creates or reuses the node. It then
 * writes the node's measure policy, composition locals and key hash, materializes the modifier,
 * emits the text and closes the groups. Every group start here must stay balanced by the matching
 * closeLayoutGroups call.
 */
package com.oblelia.ui.patterns

import androidx.compose.foundation.layout.e2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.e_2
import androidx.compose.runtime.m3_2
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.p_2
import app.util.ComposeUtils
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.e0_2
import layoututil.LayoutOutlines
import textui.TextComposables

@OptIn(InternalComposeApi::class)
class TitleColumnContent(
    private val title: String,
    private val dirty: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        if ((p2 and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Inlined row layout holding the title text.
            val verticalAlignment = b_2.M
            val modifier = h2.c(p_2.b, 1.0f)
            composer!!.startReplaceableGroup(693286680)
            val measurePolicy = e2_2.a(androidx.compose.foundation.layout.m_2.a, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = androidx.compose.ui.node.m_2.b
            val materializer = w_2.k(modifier)
            if (composer.applier !is e_2) {
                e0_2.t()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                // A new node is created only while inserting, and on recomposition the existing
                // node is reused.
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUtils.setNodeValue(composer, measurePolicy, androidx.compose.ui.node.m_2.f)
            ComposeUtils.setNodeValue(composer, localMap, androidx.compose.ui.node.m_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.m_2.i
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                LayoutOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutOutlines.materializeContent(0, materializer, m3_2(composer), composer, 2058660585)
            // Masking dirty with 14 keeps the parent's flags for title, so dirty 7 gives 6.
            TextComposables.headerText(title, 0L, composer, dirty and 14, 2)
            LayoutOutlines.closeLayoutGroups(composer, false, true, false, false)
        }
    }
}
