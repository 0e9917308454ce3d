/*
 * Captures one sectionHeader call, with its modifier, title, see-all callback and flag masks, so
 * the header can be composed again with the same inputs each time this two-argument lambda runs.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblelia.ui.subscription.sectionHeader
import kotlin.jvm.internal.Lambda

class SectionHeaderRecomposer(
    private val modifier: Modifier,
    private val title: String,
    private val onSeeAllClicked: Function0<Unit>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        // The changed mask has its lowest bit set before updateChangedFlags, and default is passed
        // through as is.
        sectionHeader(
            modifier,
            title,
            onSeeAllClicked,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
