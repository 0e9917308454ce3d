/*
 * On each invoke, wraps onMoreClick in a new MoreClickAction and hands it, together with
 * onDrawerStateChanged, to handleDrawerAction. What happens to either callback is up to that
 * function.
 */
package com.oblelia.ui.drawer

import kotlin.jvm.internal.Lambda
import navdrawer.invokeFmClick as handleDrawerAction

/**
 * Runs [onMoreClick] through [handleDrawerAction] together with [onDrawerStateChanged].
 */
internal class DrawerStateChangeAction(
    private val onMoreClick: () -> Unit,
    private val onDrawerStateChanged: (Boolean) -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        handleDrawerAction(MoreClickAction(onMoreClick), onDrawerStateChanged)
    }
}
