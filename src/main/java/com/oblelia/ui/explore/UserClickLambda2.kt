/*
 * Adapts a Long callback to onUserClick by appending the captured index.
 */
package com.oblelia.ui.explore

internal class UserClickLambda2(
    private val index: Int,
    private val onUserClick: (Long, Int) -> Unit,
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        onUserClick.invoke(p1, index)
    }
}
