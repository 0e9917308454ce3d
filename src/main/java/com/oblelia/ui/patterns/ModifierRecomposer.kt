/*
 * Restart lambda for UiComposablesKt.createNestedScrollModifier. Each invoke calls it again with
 * the captured modifier, the changed flags with bit 0 set and passed through updateChangedFlags,
 * and the unchanged default mask.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.ui.compose.UiComposables as UiComposablesKt

class ModifierRecomposer(
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        UiComposablesKt.createNestedScrollModifier(
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
