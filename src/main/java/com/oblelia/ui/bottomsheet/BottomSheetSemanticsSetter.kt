/*
 * A reusable semantics block that turns on testTagsAsResourceId, so test tags inside the decorated
 * node are reported as resource ids to UI Automator-style tools.
 */
package com.oblelia.ui.bottomsheet

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
object BottomSheetSemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.testTagsAsResourceId = true
    }
}
