/*
 * Stores the modifier, error resource id, retry callback and flag masks of one errorRetry call, so
 * the same call can be composed again.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.errorRetry
import kotlin.jvm.internal.Lambda

class ErrorRetryRecomposer(
    private val modifier: Modifier,
    private val errorRes: Int,
    private val onRetry: Function0<Unit>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        // errorRetry takes its arguments in a different order than they are stored: resource id
        // and flags first, then composer, modifier and onRetry.
        errorRetry(
            errorRes,
            updateChangedFlags(changed or 1),
            default,
            composer,
            modifier,
            onRetry,
        )
    }
}
