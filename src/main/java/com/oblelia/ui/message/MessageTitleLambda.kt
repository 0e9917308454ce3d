/*
 * Captures every argument of one MessageTitle call, including its before, text and after content
 * slots, and replays the call whenever invoked with a Composer. The title row is then drawn again
 * with the same click handler and trailing icon.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.MessageTitle
import kotlin.jvm.internal.Lambda

class MessageTitleLambda(
    private val modifier: Modifier,
    private val title: String,
    private val afterContent: (Composer, Int) -> Unit,
    private val beforeContent: (Composer, Int) -> Unit,
    private val textContent: (Composer, Int) -> Unit,
    private val trailingIconResId: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Uses the stored changed value, with its lowest bit set, rather than changedFlags; default is
     * forwarded as captured.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        MessageTitle(
            modifier = modifier,
            title = title,
            afterContent = afterContent,
            beforeContent = beforeContent,
            textContent = textContent,
            trailingIconResId = trailingIconResId,
            onClick = onClick,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
