/*
 * Shared zero-argument actions chosen by variant: variants 0, 1 and 2 do nothing when invoked, and
 * any other value throws IllegalStateException through error.
 */
package com.oblelia.ui.patterns

import kotlin.jvm.internal.Lambda

class DefaultActions(
    @JvmField
    val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0, 1, 2 -> Unit
            // Used where no theme selection has been provided.
            else -> error("UserThemeSelection is not set.")
        }
    }

    /**
     * There are four shared instances, one for each variant from 0 to 3, and only
     * THEME_SELECTION_MISSING throws when invoked.
     */
    companion object {
        @JvmField
        val NO_OP: DefaultActions = DefaultActions(0)

        @JvmField
        val NO_OP_RETRY: DefaultActions = DefaultActions(1)

        @JvmField
        val NO_OP_CLICK: DefaultActions = DefaultActions(2)

        @JvmField
        val THEME_SELECTION_MISSING: DefaultActions = DefaultActions(3)
    }
}
