package com.oblelia.ui.components

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.ComposeUiNode
import app.theme.AppDimens
import nodes.NodeSupport
import shapes.ShapeSupport
import support.UiSupport
import theme.ThemeSupport

/**
 * Clipped, full-size column holding the sheet controls, a WebView five text heights tall, and the
 * console panel.
 */
class HtmlPreviewContent(
    private val html: String,
    private val loaded: MutableState<Boolean>,
    private val consoleMessages: SnapshotStateList<String>,
    private val showConsole: MutableState<Boolean>,
    private val dirty: Int,
    private val context: Context,
    private val id: String
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the flags show no parameter changed and the composer may skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val roundedShape = ShapeSupport.roundedShape(AppDimens.cornerRadius)
        val fillModifier: FillElement = androidx.compose.foundation.layout.h2.a
        val columnModifier = androidx.compose.animation.r0_2.a(Modifier.clip(roundedShape).then(fillModifier))

        // Column layout node: measure policy, composition locals and key hash
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.e0_2.a(
            androidx.compose.foundation.layout.m_2.c,
            androidx.compose.ui.b_2.O,
            composer
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnContent = androidx.compose.ui.layout.w_2.k(columnModifier)
        if (composer.applier !is Applier<*>) {
            kotlinx.coroutines.e0_2.t()
        }
        composer.startReusableNode()
        // A node is created only on first insertion. On recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        UiSupport.setNodeProperty(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        UiSupport.setNodeProperty(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered value,
        // which avoids redundant node writes.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            NodeSupport.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        NodeSupport.invokeMaterializer(
            0,
            columnContent,
            SkippableUpdater<ComposeUiNode>(composer),
            composer,
            2058660585
        )

        composer.startReplaceableGroup(511388516)
        // `or` evaluates both changed() calls so the slot positions stay stable.
        val refreshKeysChanged = composer.changed(loaded) or composer.changed(consoleMessages)
        var onRefreshClick = composer.rememberedValue()
        if (refreshKeysChanged || onRefreshClick == Composer.Empty) {
            onRefreshClick = ClearConsoleAction(consoleMessages, loaded)
            composer.updateRememberedValue(onRefreshClick)
        }
        composer.endReplaceableGroup()

        // changed(showConsole) compares the state object, not its value. These lambdas are rebuilt
        // only when a different state instance arrives. Value flips are read at call time.
        composer.startReplaceableGroup(1157296644)
        val showProviderKeyChanged = composer.changed(showConsole)
        var showConsoleProvider = composer.rememberedValue()
        if (showProviderKeyChanged || showConsoleProvider == Composer.Empty) {
            showConsoleProvider = ShowConsoleGetter(showConsole)
            composer.updateRememberedValue(showConsoleProvider)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1157296644)
        val toggleKeyChanged = composer.changed(showConsole)
        var onToggleConsoleClick = composer.rememberedValue()
        if (toggleKeyChanged || onToggleConsoleClick == Composer.Empty) {
            onToggleConsoleClick = ToggleConsoleAction(showConsole)
            composer.updateRememberedValue(onToggleConsoleClick)
        }
        composer.endReplaceableGroup()

        // Only the first parameter's change bits are forwarded, matching html's position as the
        // first argument.
        renderBottomSheet(
            html,
            onRefreshClick as () -> Unit,
            showConsoleProvider as () -> Boolean,
            onToggleConsoleClick as () -> Unit,
            composer,
            dirty and 0xe
        )

        // The WebView height is the w4_2.T result for the text style's height times 5. For
        // example, a result of 20 gives 100.
        val webHeightDp = com.google.android.gms.internal.measurement.w4_2.T(
            ThemeSupport.currentTextStyle(composer).height,
            composer
        ) * 5
        val webViewModifier = androidx.compose.foundation.layout.h2.f(fillModifier, 0.0f, webHeightDp, 1)
        // Not remembered: a new factory instance is built on every run of this block.
        val previewFactory = ConsolePreviewFactory(context, id, consoleMessages, showConsole)

        composer.startReplaceableGroup(511388516)
        // Rebuilt when html or loaded changes, so a new html string reaches the WebView through a
        // fresh handler.
        val loadKeysChanged = composer.changed(loaded) or composer.changed(html)
        var onPreviewUpdate = composer.rememberedValue()
        if (loadKeysChanged || onPreviewUpdate == Composer.Empty) {
            onPreviewUpdate = PreviewLoadHandler(loaded, html)
            composer.updateRememberedValue(onPreviewUpdate)
        }
        composer.endReplaceableGroup()

        androidx.compose.ui.viewinterop.r_2.a(
            previewFactory,
            webViewModifier,
            onPreviewUpdate as (CustomWebView) -> Unit,
            composer,
            0,
            0
        )

        composer.startReplaceableGroup(1157296644)
        val visibilityKeyChanged = composer.changed(showConsole)
        var consoleVisibilityProvider = composer.rememberedValue()
        if (visibilityKeyChanged || consoleVisibilityProvider == Composer.Empty) {
            consoleVisibilityProvider = ConsoleVisibilityGetter(showConsole)
            composer.updateRememberedValue(consoleVisibilityProvider)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1157296644)
        val messagesKeyChanged = composer.changed(consoleMessages)
        var consoleMessagesProvider = composer.rememberedValue()
        if (messagesKeyChanged || consoleMessagesProvider == Composer.Empty) {
            consoleMessagesProvider = ConsoleMessagesGetter(consoleMessages)
            composer.updateRememberedValue(consoleMessagesProvider)
        }
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1157296644)
        val closeKeyChanged = composer.changed(showConsole)
        var onCloseConsole = composer.rememberedValue()
        if (closeKeyChanged || onCloseConsole == Composer.Empty) {
            onCloseConsole = HideConsoleAction(showConsole)
            composer.updateRememberedValue(onCloseConsole)
        }
        composer.endReplaceableGroup()

        renderConsolePanel(
            consoleVisibilityProvider as () -> Boolean,
            consoleMessagesProvider as () -> List<String>,
            onCloseConsole as () -> Unit,
            composer,
            0
        )
        // Closes the groups and node opened above. The count and order must match the start calls,
        // or the composition's group structure breaks.
        NodeSupport.endNodeGroups(composer, false, true, false, false)
    }
}
