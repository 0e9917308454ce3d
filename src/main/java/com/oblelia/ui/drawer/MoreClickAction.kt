/*
 * Adapts onMoreClick into its own action object; each invoke calls it exactly once.
 */
package com.oblelia.ui.drawer

import kotlin.jvm.internal.Lambda

/**
 * Invokes [onMoreClick].
 */
internal class MoreClickAction(
    private val onMoreClick: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onMoreClick.invoke()
    }
}
