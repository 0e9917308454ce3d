@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

import androidx.compose.ui.node.ComposeUiNode

/** The updater a layout node's modifier materializer is handed (SkippableUpdater). */
internal fun m3_2(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
