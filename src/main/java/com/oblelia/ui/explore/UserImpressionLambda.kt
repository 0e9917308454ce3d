/*
 * Binds one user's uid and list index, then forwards timing and visibility data to the shared
 * impression callback.
 */
package com.oblelia.ui.explore

import com.oblelia.data.repository.ExploreUsersData

class UserImpressionLambda(
  private val onUserImpression: (Any?, Any?, Any?, Any?) -> Unit,
  private val it: ExploreUsersData,
  private val index: Int
) : (Long, Float) -> Unit {
  override fun invoke(visibleTimeMs: Long, visibleFraction: Float): Unit = onUserImpression(it.uid, index, visibleTimeMs, visibleFraction)
}
