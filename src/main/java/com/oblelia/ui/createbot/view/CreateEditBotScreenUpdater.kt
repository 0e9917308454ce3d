/*
 * Re-runs CreateEditBotWebView with the received composer, taking flags from the stored
 * changedFlags while the incoming changed goes unused, and passing defaultMask unchanged.
 */
package com.oblelia.ui.createbot.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.CreateEditBotWebView

/**
 * Recomposition callback that re-invokes [CreateEditBotWebView] with the captured arguments.
 */
internal class CreateEditBotScreenUpdater(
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
        // Bit 0 is set by or 1 before updateChangedFlags, so stored 0 becomes 1 and 6 becomes 7,
        // and the six arguments keep their captured order.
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
