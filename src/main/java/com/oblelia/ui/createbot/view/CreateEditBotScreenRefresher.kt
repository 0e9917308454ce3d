/*
 * Re-runs CreateEditBotWebView from the stored changedFlags rather than the incoming changed,
 * which is never read, and hands over the received composer, with defaultMask passed through
 * unchanged.
 */
package com.oblelia.ui.createbot.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.CreateEditBotWebView

/**
 * Recomposition callback that re-invokes [CreateEditBotWebView] with the captured arguments.
 */
internal class CreateEditBotScreenRefresher(
    private val page: CreateBotMode,
    private val botDisplayName: String,
    private val onBotCreated: (String) -> Unit,
    private val onBotEdited: (String, String?) -> Unit,
    private val onClose: () -> Unit,
    private val onCreatorsClicked: () -> Unit,
    private val changedFlags: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // or 1 sets bit 0 before updateChangedFlags, so stored flags 2 go in as 3, and the six
        // captured arguments keep their order.
        CreateEditBotWebView(
            page,
            botDisplayName,
            onBotCreated,
            onBotEdited,
            onClose,
            onCreatorsClicked,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultMask
        )
    }
}
