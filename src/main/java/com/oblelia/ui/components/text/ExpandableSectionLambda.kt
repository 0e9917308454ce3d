/*
 * Holds every argument of an ExpandableSection call, including the defaults mask, and replays that
 * call whenever it is invoked with a Composer. The Int argument is ignored.
 */
package com.oblelia.ui.components.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.ExpandableSection
import kotlin.jvm.internal.Lambda

internal class ExpandableSectionLambda(private val title: String, private val expandedText: String, private val modifier: Modifier, private val initiallyExpanded: Boolean, private val changed: Int, private val defaults: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, value: Int) {
        // defaults passes through unchanged, so parameters that were defaulted stay defaulted.
        // Only changed gets bit 0 set to force the call.
        ExpandableSection(
            composer = composer,
            title = title,
            expandedText = expandedText,
            modifier = modifier,
            initiallyExpanded = initiallyExpanded,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}
