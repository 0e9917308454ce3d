/*
 * Recomposes topBar with the captured title, click callback, navigation icon slot and row-scoped
 * actions slot, so the whole bar can be rebuilt with the same inputs. The changed mask is or-ed
 * with 1 and passed through updateChangedFlags, and default is forwarded as is.
 */
package com.oblelia.ui.patterns

import androidx.compose.foundation.layout.RowScope as f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.topBar
import kotlin.jvm.internal.Lambda

class TopBarRecomposer(
    private val title: String,
    private val onClick: Function0<Unit>,
    private val navigationIcon: Function2<Composer?, Int, Unit>,
    private val actions: Function3<f2_2, Composer?, Int, Unit>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        topBar(
            title,
            onClick,
            navigationIcon,
            actions,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
