/*
 * Lays out a screen with a modal bottom sheet on top when one is visible. invoke takes the
 * scaffold's content padding, adds paddingAroundContent side by side, builds a modifier from the
 * theme background and emits a layout node whose content gets pageType as the local page type.
 * While modalSheetState is visible it also composes a sheet that receives onModalDismissed, whose
 * content nests ModalSheetContent, ModalHeader, ModalBody and ModalContentSlot, each unpacking its
 * own bits of dirty. The private extensions below map the short names used here onto Composer,
 * sheet-state and padding members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.base

import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.foundation.layout.w1_2
import androidx.compose.material3.re_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.m3_2
import androidx.compose.ui.platform.p2_2
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.patterns.PageTypeProvider
import composehelpers.ComposableLambdas
import app.util.ComposeUtils
import layouthelpers.LayoutHelpers
import app.graphql.schema.PageType
import app.theme.ThemeSchemes
import app.theme.background
import app.theme.scrim
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.unit.Dp

/**
 * The single dirty value is shared by ContentSlot and the sheet lambdas, each shifting out a
 * different bit range.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ModalScreenLayout(
    private val paddingAroundContent: v1_2,
    private val dirty: Int,
    private val modalSheetState: re_2,
    private val onModalDismissed: () -> Unit,
    private val pageType: PageType?,
    private val content: (Composer, Int) -> Unit,
    private val modalData: ModalConfig,
    private val modalContent: (Composer, Int) -> Unit,
) : (v1_2, Composer, Int) -> Unit {
    override fun invoke(contentPadding: v1_2, composer: Composer, changed: Int) {
        // When bits 1–3 of changed are 0, the padding is checked with the composer: 4 if it
        // changed, else 2. For changed = 16 and equal padding this gives 18, which masks to 18 and
        // skips; changed padding gives 20, masking to 16, so it recomposes.
        if (((if ((changed and 0xE) == 0) changed or (if ((composer as ComposerImpl).h(contentPadding)) 4 else 2) else changed) and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val backgroundModifier = androidx.compose.foundation.r_2.i(androidx.compose.ui.p_2.b, ThemeSchemes.currentScheme(composer).background(), androidx.compose.ui.graphics.b0_2.a)
            val padding = paddingAroundContent
            val composerImpl = composer

            // Adds the scaffold's content padding to paddingAroundContent, side by side
            composerImpl.startReplaceGroup(1679916535)
            // Only start and end depend on layout direction, read from p2_2.k; top and bottom come
            // from calculateTopPadding and calculateBottomPadding directly. Example: 8 dp around
            // the content plus a 56 dp scaffold top gives totalTop 64 dp.
            val layoutDirection = composerImpl.o(p2_2.k)
            val start = o1_2.h(contentPadding, layoutDirection)
            val totalStart = o1_2.h(padding, layoutDirection) + start
            val end = o1_2.g(contentPadding, layoutDirection)
            val totalEnd = o1_2.g(padding, layoutDirection) + end
            val top = contentPadding.d()
            val totalTop = padding.d() + top
            val bottom = contentPadding.b()
            val totalBottom = padding.b() + bottom
            val combinedPadding = w1_2(totalStart, totalTop, totalEnd, totalBottom)
            composerImpl.endReplaceGroup()
            val modifier = o1_2.q(backgroundModifier, combinedPadding)

            // Layout node holding the screen content
            composerImpl.startReplaceGroup(733328855)

            val measurePolicy = androidx.compose.foundation.layout.u_2.c(androidx.compose.ui.b_2.a, false, composerImpl)

            composerImpl.startReplaceGroup(-1323940314)

            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.r()
            val nodeConstructor = androidx.compose.ui.node.m_2.b
            val materializer = androidx.compose.ui.layout.w_2.k(modifier)

            if (composerImpl.a !is androidx.compose.runtime.e_2<*>) {
                kotlinx.coroutines.e0_2.t()
            }

            composerImpl.c0()

            // On first composition the node is created from nodeConstructor; on later passes the
            // existing node is reused instead.
            if (composerImpl.O) composerImpl.q(nodeConstructor) else composerImpl.o0()

            ComposeUtils.setNodeValue(composerImpl, measurePolicy, androidx.compose.ui.node.m_2.f)
            ComposeUtils.setNodeValue(composerImpl, localMap, androidx.compose.ui.node.m_2.e)

            val setCompositeKeyHash = androidx.compose.ui.node.m_2.i
            // The hash is applied when the node is new or when the remembered value differs from
            // compoundKeyHash, so an unchanged hash triggers no update call.
            if (composerImpl.O || composerImpl.O() != compositeKeyHash) LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)

            LayoutHelpers.applyModifierMaterializer(0, materializer, m3_2(composerImpl), composerImpl, 2058660585)
            // pageType may be null and is provided as is; ContentSlot then hands content bits
            // 28–30 of dirty.
            ComposableLambdas.provide(PageTypeProvider.localPageType.b(pageType), ComposableLambdas.composableLambda(composerImpl, 1847360101, ContentSlot(dirty, content)), composerImpl, 48)

            LayoutHelpers.endLayoutGroups(composerImpl, false, true, false, false)

            // Modal bottom sheet with the modal content
            if (modalSheetState.c()) {
                // dirty shr 3 and 0xE passes bits 4–6 of dirty on as the first parameter's flags,
                // so dirty 0x20 gives 4; the same dirty travels down to ModalContentSlot.
                androidx.compose.material3.z_2.h(onModalDismissed, null, modalSheetState, 0.0f, null, ThemeSchemes.currentScheme(composerImpl).background(), 0L, 0.0f, ThemeSchemes.currentScheme(composerImpl).scrim(), null, null, null, ComposableLambdas.composableLambda(composerImpl, -1516761997, ModalSheetContent(modalData, modalContent, dirty)), composerImpl, dirty shr 3 and 0xE, 384, 3802)
            }
        }
    }
}

/** Composer's members under the names this compiled layout uses. */
private fun Composer.h(value: Any?): Boolean = changed(value)
@OptIn(InternalComposeApi::class)
private fun <T> Composer.o(local: CompositionLocal<T>): T = consume(local)
@OptIn(InternalComposeApi::class)
private val Composer.P: Int get() = compoundKeyHash
private fun Composer.r(): CompositionLocalMap = currentCompositionLocalMap
private val Composer.a get() = applier
private fun Composer.c0() = startReusableNode()
/**
 * Two members share the name O: the property maps to inserting and the function to
 * rememberedValue, and the hash check uses both.
 */
private val Composer.O: Boolean get() = inserting
private fun <T> Composer.q(factory: () -> T) = createNode(factory)
private fun Composer.o0() = useNode()
private fun Composer.O(): Any? = rememberedValue()

/** The sheet state's and padding's members under the names this compiled layout uses. */
@OptIn(ExperimentalMaterial3Api::class)
private fun re_2.c(): Boolean = isVisible
private fun v1_2.d(): Dp = calculateTopPadding()
private fun v1_2.b(): Dp = calculateBottomPadding()
