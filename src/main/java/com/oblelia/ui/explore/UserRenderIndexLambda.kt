/*
 * Adds the captured list index to each render callback for a user id.
 */
package com.oblelia.ui.explore

class UserRenderIndexLambda(private val index: Int, private val onUserRender: (Long, Int) -> Unit) : (Long) -> Unit {
  override fun invoke(userId: Long): Unit = onUserRender(userId, index)
}
