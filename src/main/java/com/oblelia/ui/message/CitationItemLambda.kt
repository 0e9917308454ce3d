/*
 * Repeats a MessageComponents.CitationItem call with the citation, selection state and modifier
 * captured at construction.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import citation.CitationModel
import components.MessageComponents
import kotlin.jvm.internal.Lambda

class CitationItemLambda(
    val citationModel: CitationModel,
    val selected: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val default: Int,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is not read. The flags passed on are the captured changed with
        // bit 0 set, and default is forwarded unchanged.
        MessageComponents.CitationItem(
            citationModel,
            selected,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
