/*
 * Decides on each call whether to skip the group or to draw CreateEditBotWebView with the captured
 * arguments and filtered dirty flags.
 */
package com.oblelia.ui.createbot.view

import androidx.compose.runtime.Composer
import composables.CreateEditBotWebView

/**
 * Content that shows [CreateEditBotWebView] unless the composer can skip it.
 */
internal class CreateEditBotScreenContent(
    private val page: CreateBotMode,
    private val botDisplayName: String,
    private val onBotCreated: (String) -> Unit,
    private val onBotEdited: (String, String?) -> Unit,
    private val onClose: () -> Unit,
    private val onCreatorsClicked: () -> Unit,
    private val dirty: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // 11 is binary 1011, so this matches only with bit 1 set and bits 0 and 3 clear: changed 2
        // may skip, but 3 or 10 never skip.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The six masks cover bits 1 to 18 (together 524286), so bit 0 and any higher bits of
            // dirty are dropped; for example, dirty 3 is passed as 2.
            CreateEditBotWebView(
                page,
                botDisplayName,
                onBotCreated,
                onBotEdited,
                onClose,
                onCreatorsClicked,
                composer,
                ((dirty and 14) or (dirty and 112) or (dirty and 896) or (dirty and 7168) or (dirty and 57344) or (dirty and 458752)) or 0,
                0
            )
        }
    }
}
