/*
 * Captures the user flow, placeholder and footer content, scroll, event, click, render and
 * impression callbacks, and flags. When invoked with a Composer, it renders UserList with all of
 * them in the same order.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.UserList
import kotlinx.coroutines.flow.Flow

class UserListContent(
  private val users: Flow<Any?>,
  private val emptyPlaceholder: (Any?, Any?) -> Unit,
  private val notLoadingOrErrorFooter: (Any?, Any?) -> Unit,
  private val onScrollStarted: () -> Unit,
  private val onExploreBotEvent: (Any?) -> Unit,
  private val onUserClick: (Any?, Any?) -> Unit,
  private val onUserRender: (Any?, Any?) -> Unit,
  private val onUserImpression: (Any?, Any?, Any?, Any?) -> Unit,
  private val changed: Int,
  private val defaultMask: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int): Unit {
    // The users flow is passed on without being collected here. The stored changed value is passed
    // on with its lowest bit set.
    UserList(users, emptyPlaceholder, notLoadingOrErrorFooter, onScrollStarted, onExploreBotEvent, onUserClick, onUserRender, onUserImpression, composer, updateChangedFlags(changed or 1), defaultMask)
  }
}
